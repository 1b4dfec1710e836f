package com.zendelia.funlife.kstq.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zendelia.funlife.utils.WXPayUtil
import com.zendelia.funlife.utils.ext.sendMessageWithData
import com.zendelia.funlife.utils.ext.showToast

/**
 * Where WeChat returns the answer to a login, share or mini-program request (WeChat requires this
 * name). A granted login hands its code to the open page (event 10036 → updateWechatUserInfo);
 * share results arrive through UMeng, so here they are only closed.
 */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {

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
        if (resp is SendAuth.Resp) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> sendMessageWithData(10036, "{\"code\":\"${resp.code}\"}")
                BaseResp.ErrCode.ERR_USER_CANCEL -> showToast("已取消微信授权")
                else -> showToast("微信授权失败")
            }
        }
        finish()
    }
}
