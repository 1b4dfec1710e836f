package com.zendelia.funlife.ui.activity

import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.ActivityEleMeBinding
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.DateUtil
import com.zendelia.funlife.utils.DoTaskUtils
import java.util.Calendar

/**
 * 饿了么红包：每天领一次外卖红包（打开领取页），领取即完成“饿了么点外卖”任务（108）；显示距今日红包刷新的时间
 */
class EleMeActivity : BaseActivity() {

    private val binding: ActivityEleMeBinding by ActivityViewBinding(ActivityEleMeBinding::class.java, this)

    override fun getLayoutId() = R.layout.activity_ele_me

    override fun initData() {
        binding.header.tvTitle.text = "饿了么红包"
        binding.nameText.text = "天天领饿了么外卖红包，下单立减"
        val midnight = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }.timeInMillis
        binding.tvTimeDown.text = "今日红包 ${DateUtil.getTimeWithHours((midnight - System.currentTimeMillis()) / 1000)} 后刷新"
    }

    override fun initListener() {
        binding.header.btnBack.setOnClickListener { finish() }
        binding.redBagTv.setOnClickListener {
            if (AntiShakeUtils.isInvalidClick(it) || shouldLoginFirst()) return@setOnClickListener
            DoTaskUtils.requestCheckTask(this, 108, null, 0)
            jumpToWebContentActivity("饿了么红包", UrlPath.BASEURL_H5 + "#/eleme")
        }
    }
}
