package com.zendelia.funlife.ui.activity

import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.ui.fragment.EquityFragment

/**
 * 权益单页（网页里打开“权益”时）：权益页带返回键
 */
class EquityActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_equity

    override fun initData() {
        if (supportFragmentManager.findFragmentById(R.id.frame_layout) == null) {
            supportFragmentManager.beginTransaction().add(R.id.frame_layout, EquityFragment(this, true)).commitNow()
        }
    }

    override fun initListener() {
    }
}
