package com.zendelia.funlife.utils

import android.app.Activity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.zendelia.funlife.bean.ShareBean
import com.zendelia.funlife.utils.ext.sendMessage
import com.zendelia.funlife.utils.ext.showToast
import java.io.File

/**
 * Sharing to WeChat through UMeng, and WeChat login. A share WeChat confirms posts event 100010
 * (the page's shareCallBack); a cancelled or failed one is only announced.
 */
object ShareUtils {

    @JvmStatic
    fun getInstance() = this

    private val listener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {}
        override fun onResult(platform: SHARE_MEDIA?) = sendMessage(100010)
        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) = showToast("分享失败")
        override fun onCancel(platform: SHARE_MEDIA?) = showToast("已取消分享")
    }

    /** A link card (title, description, picture) to a WeChat friend or to moments (WEIXIN_CIRCLE). */
    fun shareByPlatform(activity: Activity, media: SHARE_MEDIA, bean: ShareBean) {
        val web = UMWeb(bean.linkUrl)
        web.title = bean.title
        web.description = bean.desc
        if (bean.pic.isNotEmpty()) web.setThumb(UMImage(activity, bean.pic))
        ShareAction(activity).setPlatform(media).withMedia(web).setCallback(listener).share()
    }

    fun shareTextToWeChat(activity: Activity, text: String?) {
        if (text.isNullOrEmpty()) return showToast("分享内容为空")
        ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withText(text).setCallback(listener).share()
    }

    fun shareImageToWeChat(activity: Activity, image: File) {
        ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(UMImage(activity, image)).setCallback(listener).share()
    }

    /** WeChat login: WeChat answers at kstq.wxapi.WXEntryActivity. */
    fun sendSendAuth() {
        val api = WXPayUtil.api()
        if (!api.isWXAppInstalled) return showToast("请先安装微信")
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "funlife_wx_login"
        }
        if (!api.sendReq(req)) showToast("微信授权失败")
    }
}
