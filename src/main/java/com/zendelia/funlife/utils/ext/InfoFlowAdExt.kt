package com.zendelia.funlife.utils.ext

import android.content.Context
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.advert.flowad.InfoFlowAdvertView

/** The info-flow (native) ad placement of the app. */
private const val INFO_FLOW_PLACEMENT = "info_flow"

/**
 * Loads an info-flow ad [width] px wide and hands it to [onLoaded] rendered in an
 * [InfoFlowAdvertView], ready to be added to a container; nothing is handed over when none loads.
 */
fun preLoadInfoAd(
    context: Context,
    width: Int = context.resources.displayMetrics.widthPixels,
    onLoaded: (InfoFlowAdvertView) -> Unit
) {
    var native: ATNative? = null
    native = ATNative(context, INFO_FLOW_PLACEMENT, object : ATNativeNetworkListener {
        override fun onNativeAdLoaded() {
            val ad = native?.nativeAd ?: return
            val view = InfoFlowAdvertView(context)
            view.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.nativeAd = ad
            ad.setNativeEventListener(object : ATNativeEventListener {
                override fun onAdImpressed(view: ATNativeAdView?, info: ATAdInfo?) = LogUtils.e("info ad shown")

                override fun onAdClicked(view: ATNativeAdView?, info: ATAdInfo?) = LogUtils.e("info ad clicked")
            })
            ad.renderAdContainer(view.adContainer, null)
            onLoaded(view)
        }

        override fun onNativeAdLoadFail(error: AdError?) {
            LogUtils.e("info ad failed: $error")
        }
    })
    native.makeAdRequest()
}
