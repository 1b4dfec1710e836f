/*
 * Loads the category list, then sets a FragmentStatePagerAdapter with one MallGoodsListFragment
 * per category id. A sub-category choice, from the launch extras or from the drop-down, goes
 * through showChild. showChild moves to the owning tab and stores pendingChild, and any pages
 * already held by the fragment manager are told at once through takePendingChild. mallId and
 * categories can be read from outside but are set only here.
 */
package com.zendelia.funlife.ui.activity.mall

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.databinding.ActivityMallGoodsListBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.fragment.mall.MallGoodsListFragment
import com.zendelia.funlife.ui.widget.popupwindow.AllCategoriesPopupWindow
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ext.showToast

/**
 * A mall's goods list (extra mallId: 1001 Taobao, 1002 JD, 1003 PDD): one tab per category, each
 * with its sub-categories and goods; "全部" drops down every sub-category, the search bar searches this
 * mall, btn_type opens the category page. Extras categoryId / childId open on that category, filtered
 * to that sub-category.
 */
class MallGoodsListActivity : BaseActivity() {

    private lateinit var binding: ActivityMallGoodsListBinding
    var mallId = 1001
        private set
    var categories: List<CategoryDataBean.DataBean> = emptyList()
        private set

    override fun getLayoutId() = R.layout.activity_mall_goods_list

    override fun initData() {
        binding = ActivityMallGoodsListBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        mallId = getBundleValueInt("mallId", 1001)
        // Any id other than 1002 or 1003, including the 1001 default, shows Taobao's name and
        // logo.
        val (name, logo) = when (mallId) {
            1002 -> "京东" to R.mipmap.ic_home_jd
            1003 -> "拼多多" to R.mipmap.ic_home_pdd
            else -> "淘宝" to R.mipmap.ic_home_taobao
        }
        binding.tvTitle.text = "${name}商城"
        binding.ivMallFlag.setImageResource(logo)
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back)
        // The tabs are linked before an adapter exists. TabLayout follows later adapter changes,
        // so the tabs fill in when showCategories sets the adapter.
        binding.tabLayout.setupWithViewPager(binding.vpMall)
        RequestAgent.getRetrofit().create(UrlPath.Mall::class.java).getCategories()
            .enqueue(object : MyCallBack<ArrayList<CategoryDataBean.DataBean>>() {
                override fun onSuccess(data: ArrayList<CategoryDataBean.DataBean>?) {
                    // A null reply is treated as an empty list, which leaves the pager with no
                    // pages.
                    if (!isFinishing) showCategories(data ?: ArrayList())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    // A failure only shows a toast. There is no retry here, so the pager stays
                    // empty.
                    if (!isFinishing) showToast(message)
                }
            })
    }

    private fun showCategories(list: List<CategoryDataBean.DataBean>) {
        categories = list
        binding.vpMall.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = categories.size
            override fun getItem(position: Int): Fragment = MallGoodsListFragment.newInstance(categories[position].id)
            override fun getPageTitle(position: Int) = categories[position].name
        }
        val categoryId = getBundleValueInt("categoryId", 0)
        val childId = getBundleValueInt("childId", 0)
        // childId takes precedence over categoryId. When no category has categoryId, indexOfFirst
        // gives -1, and coerceAtLeast turns that into the first tab.
        if (childId != 0) showChild(childId)
        else binding.vpMall.currentItem = list.indexOfFirst { it.id == categoryId }.coerceAtLeast(0)
    }

    /** The tab of the sub-category's category, filtered to it. */
    private fun showChild(childId: Int) {
        // Finds the category that owns the child: a child under the third category gives index 2.
        // An unknown child makes this return without changing anything.
        val index = categories.indexOfFirst { c -> c.children.orEmpty().any { it.id == childId } }
        if (index < 0) return
        // This is stored before the tab switch and before the takePendingChild calls below, so it
        // is already in place when they run.
        pendingChild = categories[index].id to childId
        binding.vpMall.currentItem = index
        // Only fragments the manager currently holds are called. Pages not yet created get no call
        // here.
        supportFragmentManager.fragments.filterIsInstance<MallGoodsListFragment>().forEach { it.takePendingChild() }
    }

    /** The sub-category a page of this category is to show once it is there (category id to child id). */
    var pendingChild: Pair<Int, Int>? = null

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.llSearch.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java).putExtra("mallId", mallId))
        }
        binding.btnType.setOnClickListener { MallCategoryActivity.start(this, mallId) }
        binding.ivTutorial.setOnClickListener {
            // getValue requires mallId to be a key of COURSES: 1001, 1002 or 1003.
            jumpToWebContentActivity("省钱攻略", UrlPath.URL_STRATEGY + COURSES.getValue(mallId))
        }
        binding.llCategory.setOnClickListener {
            // Flattens the children in category order, so a position in the drop-down maps
            // straight into this list.
            val children = categories.flatMap { it.children.orEmpty() }
            // There is nothing to show before the categories arrive, or when no category has
            // children.
            if (children.isEmpty()) return@setOnClickListener
            AllCategoriesPopupWindow(this, children).apply {
                setOnClick { position -> showChild(children[position].id) }
            }.showAsDropDown(binding.llCategory)
        }
    }

    companion object {
        private val COURSES = mapOf(1001 to "taoBao", 1002 to "jingDong", 1003 to "pinDuoDuo")

        /**
         * A default of 0 for either id means there is no category or sub-category to open on.
         */
        fun start(context: Context, mallId: Int, categoryId: Int = 0, childId: Int = 0) {
            context.startActivity(
                Intent(context, MallGoodsListActivity::class.java)
                    .putExtra("mallId", mallId).putExtra("categoryId", categoryId).putExtra("childId", childId)
            )
        }
    }
}
