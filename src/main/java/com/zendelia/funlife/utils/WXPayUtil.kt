package com.zendelia.funlife.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zendelia.funlife.bean.PayParamBean
import com.zendelia.funlife.kstq.wxapi.WxPayEvent
import com.zendelia.funlife.utils.ext.showToast
import org.greenrobot.eventbus.EventBus

/**
 * WeChat Pay for a page's order (evokeAlipay with tradeType 2). WeChat answers at
 * kstq.wxapi.WXPayEntryActivity, which posts a [WxPayEvent] for the order's outTradeNo
 * (sent as the request's extData) and result = WeChat's errCode (0 paid, -2 the user left).
 */
object WXPayUtil {
    const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

    /** The app's handle on WeChat (shared by pay, share, login and mini-programs). */
    @JvmStatic
    fun api(context: Context = Utils.getApp()): IWXAPI =
        WXAPIFactory.createWXAPI(context, WX_APP_ID).also { it.registerApp(WX_APP_ID) }

    @JvmStatic
    fun pay(bean: PayParamBean) {
        val api = api()
        if (!api.isWXAppInstalled) {
            showToast("请先安装微信")
            return answer(bean, BaseResp.ErrCode.ERR_UNSUPPORT)
        }
        val req = PayReq().apply {
            appId = bean.appId ?: WX_APP_ID
            partnerId = bean.partnerId
            prepayId = bean.prepayId
            packageValue = bean.packageValue ?: "Sign=WXPay"
            nonceStr = bean.nonceStr
            timeStamp = bean.timeStamp
            sign = bean.sign
            extData = bean.outTradeNo
        }
        if (!api.sendReq(req)) {
            showToast("调起微信支付失败")
            answer(bean, BaseResp.ErrCode.ERR_SENT_FAILED)
        }
    }

    /** WeChat never got the order: answered on the main thread, where WeChat's own answers arrive. */
    private fun answer(bean: PayParamBean, errCode: Int) {
        Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(WxPayEvent(bean.outTradeNo, errCode.toString())) }
    }
}
