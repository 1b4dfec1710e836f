package com.zendelia.funlife.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.databinding.LayoutBaseNestListBinding
import com.zendelia.funlife.listener.HomeScrollListener
import com.zendelia.funlife.net.BaseResponse
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.getCacheListData
import com.zendelia.funlife.utils.saveCacheData
import retrofit2.Call

/**
 * A page of the home page's goods tabs: a list loaded a page at a time when it is first shown, pulled
 * to refresh, its first page cached under [cacheKey] and shown from there when the network fails.
 * Its scrolling is reported to [homeScrollListener] (the home page hides its floats meanwhile).
 */
abstract class HomeListFragment<T> : Fragment() {
    var homeScrollListener: HomeScrollListener? = null
    protected lateinit var binding: LayoutBaseNestListBinding
    protected abstract val adapter: BaseQuickAdapter<T, BaseViewHolder>
    protected abstract val cacheKey: String
    protected abstract val itemClass: Class<T>

    /** The request of a page; null when the page can't be asked for now (the subclass shows why). */
    protected abstract fun request(page: Int): Call<BaseResponse<ArrayList<T>>>?

    private var page = 1
    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutBaseNestListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setOnLoadMoreListener({ load(page + 1) }, binding.recyclerView)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { load(1) }
        binding.multiView.config(
            StatusViewBuilder.Builder().showErrorRetry(true).setOnErrorRetryClickListener { reload() }.build()
        )
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> homeScrollListener?.scrollStart()
                    RecyclerView.SCROLL_STATE_IDLE -> homeScrollListener?.scrollStop()
                    else -> homeScrollListener?.isScrolling()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                homeScrollListener?.scrollY(dy)
            }
        })
    }

    /** The first page is asked for when the page is first shown. */
    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            reload()
        }
    }

    protected fun reload() {
        binding.multiView.showLoadingView()
        load(1)
    }

    private fun load(page: Int) {
        val call = request(page) ?: return
        // Offline the first page comes from the cache at once, as the home page's sections do.
        if (page == 1 && !NetUtils.isNetworkAvailable(context)) return showCacheOrError()
        call.enqueue(object : MyCallBack<ArrayList<T>>() {
            override fun onSuccess(data: ArrayList<T>?) {
                if (view == null) return
                show(page, data ?: ArrayList())
                if (page == 1) saveCacheData(cacheKey, data ?: ArrayList<T>())
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                if (view == null) return
                if (page > 1) adapter.loadMoreFail() else showCacheOrError()
            }
        })
    }

    private fun showCacheOrError() {
        binding.refreshLayout.finishRefresh()
        val cached = getCacheListData(cacheKey, itemClass)
        if (cached.isEmpty()) binding.multiView.showErrorView() else show(1, cached)
    }

    private fun show(page: Int, list: List<T>) {
        this.page = page
        binding.refreshLayout.finishRefresh()
        if (page == 1) {
            adapter.setNewData(ArrayList(list))
            if (list.isEmpty()) binding.multiView.showEmptyView() else binding.multiView.showContentView()
        } else {
            adapter.addData(list)
        }
        if (list.isEmpty()) adapter.loadMoreEnd() else adapter.loadMoreComplete()
    }
}
