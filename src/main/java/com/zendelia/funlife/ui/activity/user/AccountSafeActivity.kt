package com.zendelia.funlife.ui.activity.user

import android.content.Intent
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

/** Account safety (from Settings): the bound phone, masked, and the way to delete the account. */
class AccountSafeActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_account_safe

    override fun initData() {
        setMyTitle("账号安全")
        backActivity()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.btn_delete_account).setOnNotMultiClickListener {
            startActivity(Intent(this, LogoutActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back after the account was deleted (or logged out elsewhere): nothing to show.
        if (!isLogged()) {
            finish()
            return
        }
        val phone = ConfigUtils.getMobileNo(this)
        findViewById<TextView>(R.id.tv_phone).text = if (phone.length == 11) phone.replaceRange(3, 7, "****") else phone
    }
}
