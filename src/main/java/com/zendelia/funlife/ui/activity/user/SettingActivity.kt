/*
 * Builds the settings screen: a list of agreement links whose length depends on login state, a
 * personalised-ad switch, cache clearing, logout and account deletion. initData fills
 * agreementList and creates agreementAdapter, and only then can initListener attach the item click
 * handler; if initListener ran first, the null-safe call would skip it and list taps would do
 * nothing. The activity registers with EventBus in initData, unregisters in onDestroy, and closes
 * itself when a MessageEvent with code 10033 arrives.
 */
package com.zendelia.funlife.ui.activity.user

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.anythink.core.api.ATSDK
import com.blankj.utilcode.util.ToastUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.AgreementAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.AgreementBean
import com.zendelia.funlife.bean.LocalCacheBean
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.ActivitySettingBinding
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.pref.Settings
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.ui.widget.dialog.TipsDialog
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.ImageCatchUtils
import com.zendelia.funlife.utils.ext.goToWeb
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.litepal.LitePal

class  SettingActivity : BaseActivity() ,View.OnClickListener {


    private val binding: ActivitySettingBinding by ActivityViewBinding(ActivitySettingBinding::class.java, this)
    /**
     * The adapter is built from this same list, and the click handler indexes it with the adapter
     * position, so both must keep the same order.
     */
    private val agreementList: MutableList<AgreementBean> = ArrayList() //用户协议list集合
    private var agreementAdapter   //协议Adapter
            : AgreementAdapter? = null

    override fun getLayoutId(): Int
        = R.layout.activity_setting

    override fun initData() {
        binding.include.tvTitle.text="设置"

        binding.include.btnBack.setOnClickListener {
            finish()
        }

        // Two entries are always shown. A logged-in user gets three more, or two when
        // WelcomeActivity.bSide is true, so the list holds 2, 4 or 5 items.
        agreementList.add(AgreementBean("免责声明", UrlPath.URL_AGREEMENT_MZSM))
        agreementList.add(AgreementBean("隐私政策", UrlPath.URL_AGREEMENT_YSZC))
        if (isLogged()) {
            agreementList.add(AgreementBean("用户协议", UrlPath.URL_AGREEMENT_YHXY))
            if (!WelcomeActivity.bSide) {
                agreementList.add(AgreementBean("会员协议", UrlPath.URL_AGREEMENT_HYXY))
            }
            // The empty jumpUrl is what the item click handler checks to open AccountSafeActivity
            // instead of a web page.
            agreementList.add(AgreementBean("账号安全", ""))
        }
        agreementAdapter = AgreementAdapter(agreementList)
        binding.rvAgreement.adapter=agreementAdapter
        // Registered here and released in onDestroy, so getCode receives events only while the
        // screen is alive.
        EventBus.getDefault().register(this)
        binding.tvCacheSize.text=ImageCatchUtils.getInstance().cacheSize
        // Guests get no logout button.
        binding.btnLogout.visibility = if (isLogged()) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        agreementAdapter?.setOnItemClickListener { _, _, position ->
            val ag = agreementList[position]
            if (ag.jumpUrl.isNullOrEmpty()) {
                // A request code of -1 means nothing is delivered to onActivityResult, so this
                // acts like a plain start.
                startActivityForResult(Intent(this, AccountSafeActivity::class.java), -1)
            } else {
                jumpToWebContentActivity(ag.agreementTitle, ag.jumpUrl)
            }
        }
        binding.btnLogout.setOnClickListener(this)
        binding.btnDeleteAccount.setOnClickListener(this)
        binding.llCleanCache.setOnClickListener(this)

        // 切换个性化广告权限
        binding.adSwitch.isChecked=Settings.AppState.AD_PERSONALISE
        binding.adSwitch.setOnCheckedChangeListener { _, isChecked ->
            Settings.AppState.AD_PERSONALISE = isChecked
            // 1：开启个性化广告，2：关闭个性化广告
            val status =
                if (isChecked) 1 else 2
            // The preference is written before the SDK call, so both hold the same value after
            // every toggle.
            ATSDK.setPersonalizedAdStatus(status)
        }

        binding.tvPrivacyShareList.setOnNotMultiClickListener { goToWeb(this, UrlPath.URL_PRIVACY_SHARE_LIST) }
        binding.tvPrivacyCollectList.setOnNotMultiClickListener { goToWeb(this, UrlPath.URL_PRIVACY_COLLECT_LIST) }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_logout ->             //退出登录
                logout()
            // This id is resolved from the com.zendelia.funlife.kstq R class, unlike the other two
            // cases.
            com.zendelia.funlife.kstq.R.id.btn_delete_account -> startActivityForResult(Intent(this, LogoutActivity::class.java), -1)
            R.id.ll_clean_cache -> {
                //清除缓存操作
                val tipsDialog = TipsDialog(mContext, "温馨提示", "确认要清除缓存吗？", true)
                tipsDialog.showBtnCancel(true)
                tipsDialog.setOnCancelClickLister("取消") { tipsDialog.cancel() }
                tipsDialog.setOnContinueClickLister(
                    "确认"
                ) {
                    // Only confirming clears anything. The label is set to 0Kb directly rather
                    // than recomputed, and all LocalCacheBean rows are also deleted through
                    // LitePal.
                    tipsDialog.cancel()
                    ImageCatchUtils.getInstance().clearImageAllCache()
                    binding.tvCacheSize.text = "0Kb"
                    //删除本地缓存数据
                    LitePal.deleteAll(LocalCacheBean::class.java)

                    ToastUtils.showShort("清除成功")
                }
                tipsDialog.show()
            }
        }
    }

    //退出登录
    private fun logout() {
        // Clears login state through ConfigUtils, hands code 10022 to sendMessage, then closes
        // this screen.
        ConfigUtils.logout(this)
        sendMessage(10022)
        finish()
    }


    @Subscribe
    fun getCode(event: MessageEvent) {
        // Only code 10033 is acted on; every other code is ignored.
        when (event.mCode) {
            10033 -> finish()
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
