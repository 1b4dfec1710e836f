/*
 * Holds one native ad. adContainer is created and added together with the view, the ad is rendered
 * into it from outside, and destroy releases the ad and detaches the container.
 */
package com.zendelia.funlife.utils.advert.flowad

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd

/**
 * Describe: 信息流广告视图，装着一条已加载的信息流广告（TopOn 原生广告），由 preLoadInfoAd 生成，放进页面的容器里显示。
 */
class InfoFlowAdvertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    val adContainer = ATNativeAdView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
    internal var nativeAd: NativeAd? = null

    /**
     * Clearing nativeAd makes a second call release nothing again.
     */
    fun destroy() {
        nativeAd?.destroy()
        nativeAd = null
        removeAllViews()
    }
}
