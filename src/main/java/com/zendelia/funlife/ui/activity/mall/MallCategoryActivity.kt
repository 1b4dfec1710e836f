/*
 * Fetches the category tree on each load and keeps it in categories. The left list only shows the
 * names, and select rebuilds the right grid from the chosen entry's children. Pull-to-refresh and
 * the error view's retry both call load again, which keeps the earlier selection while it is still
 * in range. The status view switches between loading, empty, content and error as each request
 * ends.
 */
package com.zendelia.funlife.ui.activity.mall

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.AllCategoriesAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.databinding.ActivityMallCategoryBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.fragment.mall.NameTabAdapter
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.MyCallBack

/**
 * A mall's categories (extra mallId): the categories on the left, the picked one's sub-categories on
 * the right; a sub-category opens the mall's goods list on it. The bar on top searches the mall.
 */
class MallCategoryActivity : BaseActivity() {

    private lateinit var binding: ActivityMallCategoryBinding
    private val titleAdapter = NameTabAdapter(R.layout.item_mall_category_title)
    private var categories: List<CategoryDataBean.DataBean> = emptyList()
    /**
     * 1001 is used when the extra is missing. The id is passed on to the goods list and to search.
     */
    private var mallId = 1001

    override fun getLayoutId() = R.layout.activity_mall_category

    override fun initData() {
        binding = ActivityMallCategoryBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        mallId = getBundleValueInt("mallId", 1001)
        binding.rvMallTitle.layoutManager = LinearLayoutManager(this)
        binding.rvMallTitle.adapter = titleAdapter
        binding.rvMallCategory.layoutManager = GridLayoutManager(this, 3)
        binding.multiView.config(StatusViewBuilder.Builder().showErrorRetry(true).setOnErrorRetryClickListener { load() }.build())
        binding.multiView.showLoadingView()
        load()
    }

    private fun load() {
        // The reply can arrive after the screen is closing, so both callbacks return early when
        // isFinishing is true.
        RequestAgent.getRetrofit().create(UrlPath.Mall::class.java).getCategories()
            .enqueue(object : MyCallBack<ArrayList<CategoryDataBean.DataBean>>() {
                override fun onSuccess(data: ArrayList<CategoryDataBean.DataBean>?) {
                    if (isFinishing) return
                    binding.refreshLayout.finishRefresh()
                    categories = data ?: ArrayList()
                    if (categories.isEmpty()) binding.multiView.showEmptyView() else binding.multiView.showContentView()
                    // orEmpty turns a null name into a blank row instead of the text "null".
                    titleAdapter.setNewData(categories.map { it.name.orEmpty() })
                    // This keeps the previous choice where it still exists. A selected index of 4
                    // with 3 categories becomes 2. An empty list gives -1, then 0, and select(0)
                    // returns at once because getOrNull finds nothing.
                    select(titleAdapter.selected.coerceAtMost(categories.size - 1).coerceAtLeast(0))
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    if (isFinishing) return
                    binding.refreshLayout.finishRefresh()
                    binding.multiView.showErrorView()
                }
            })
    }

    private fun select(index: Int) {
        // An out-of-range index returns before selected is touched, so the highlight is left as it
        // was.
        val category = categories.getOrNull(index) ?: return
        titleAdapter.selected = index
        val children = category.children.orEmpty()
        // Each selection gets a new adapter whose click listener captures this category and its
        // children list. The clicked position indexes that same list.
        binding.rvMallCategory.adapter = AllCategoriesAdapter(this, children).apply {
            setOnItemClickListener { _, _, position ->
                MallGoodsListActivity.start(this@MallCategoryActivity, mallId, category.id, children[position].id)
            }
        }
    }

    override fun initListener() {
        backActivity()
        titleAdapter.setOnItemClickListener { _, _, position -> select(position) }
        binding.refreshLayout.setOnRefreshListener { load() }
        binding.layoutSearch.setOnClickListener {
            // Passing mallId scopes the search to this mall.
            startActivity(Intent(this, SearchActivity::class.java).putExtra("mallId", mallId))
        }
    }

    companion object {
        fun start(context: Context, mallId: Int) {
            context.startActivity(Intent(context, MallCategoryActivity::class.java).putExtra("mallId", mallId))
        }
    }
}
