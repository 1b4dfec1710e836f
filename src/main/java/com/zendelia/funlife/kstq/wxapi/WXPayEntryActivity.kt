package com.zendelia.funlife.kstq.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zendelia.funlife.utils.WXPayUtil
import org.greenrobot.eventbus.EventBus

/**
 * Where WeChat returns a payment's answer (WeChat requires this name): posts [WxPayEvent] with the
 * order's outTradeNo (the request's extData) and WeChat's errCode, then closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!WXPayUtil.api(this).handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        WXPayUtil.api(this).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp is PayResp) EventBus.getDefault().post(WxPayEvent(resp.extData, resp.errCode.toString()))
        finish()
    }
}
