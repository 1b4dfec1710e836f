package com.zendelia.funlife.kstq.wxapi

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus

/**
 * Where WeChat returns a payment's answer (WeChat requires this name): posts [WxPayEvent] with the
 * order's outTradeNo (the request's extData) and WeChat's errCode, then closes; it takes the
 * intent as [WXEntryActivity] does.
 */
class WXPayEntryActivity : WXEntryActivity() {

    override fun onResp(resp: BaseResp?) {
        if (resp is PayResp) EventBus.getDefault().post(WxPayEvent(resp.extData, resp.errCode.toString()))
        finish()
    }
}
