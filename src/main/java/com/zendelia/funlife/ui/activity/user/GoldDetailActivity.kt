/*
 * Reads the wallet figures with getGold and shows them in the header. Below the header, a one-page
 * pager under a single tab holds the day-grouped list. Conversion calls convertGold and, on
 * success, reloads the figures so the balance reflects the exchange. Both requests report a
 * failure with a toast of the message.
 */
package com.zendelia.funlife.ui.activity.user

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.GoldDetailAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.ActivityGoldConvertBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.GoldData
import com.zendelia.funlife.ui.presenter.answer
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ext.showToast

/**
 * 金豆：余额、今日与累计所得、兑换比例，兑换成极速提现余额，以及按天分组的金豆明细
 */
class GoldDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityGoldConvertBinding
    private val api by lazy { RequestAgent.getRetrofit().create(UrlPath.Wallet::class.java) }
    private val adapter = GoldDetailAdapter()

    override fun getLayoutId() = R.layout.activity_gold_convert

    override fun initData() {
        // Binds to the view with id layout_gold rather than to the content root.
        binding = ActivityGoldConvertBinding.bind(findViewById(R.id.layout_gold))
        setMyTitle("我的金豆")
        backActivity()
        // The list is built in code and handed to the only pager page. instantiateItem returns
        // this same instance each time.
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@GoldDetailActivity) }
        list.adapter = adapter
        adapter.setEmptyView(emptyListView(list, "还没有金豆，去赚钱页做任务吧"))
        binding.vpGold.adapter = object : PagerAdapter() {
            // There is one page, and it exists only to give the list a tab titled 金豆明细.
            override fun getCount() = 1
            override fun getPageTitle(position: Int) = "金豆明细"
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any = list.also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        binding.tabGold.setupWithViewPager(binding.vpGold)
        load()
    }

    override fun initListener() {
        binding.tvConvert.setOnClickListener {
            if (AntiShakeUtils.isInvalidClick(it)) return@setOnClickListener
            // The success value is the converted amount in yuan, which is placed into the toast.
            api.convertGold().enqueue(answer<String>(this, { _, msg -> showToast(msg) }) { yuan ->
                showToast("已兑换${yuan}元，可在极速提现中提现")
                load()
            })
        }
    }

    private fun load() {
        api.getGold().enqueue(answer<GoldData>(this, { _, msg -> showToast(msg) }) {
            binding.tvGoldTitle.text = "我的金豆"
            // The counts fall back to 0 when the reply or the field is null.
            binding.tvGoldNub.text = "${it?.gold ?: 0}"
            binding.tvProportion.text = "${it?.proportion}，约合${it?.cash}元"
            binding.tvTodayGold.text = "今日获得 ${it?.todayGold ?: 0}"
            binding.tvTotalGold.text = "累计获得 ${it?.totalGold ?: 0}"
            // Null days gives an empty list, which shows the empty view set in initData.
            adapter.setNewData(it?.days.orEmpty().toMutableList())
        })
    }
}
