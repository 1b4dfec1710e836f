package com.zendelia.funlife.utils.advert.tableplaque

/**
 * Interstitial ("table plaque") ad state and scenes. A page's scene numbers come from the page
 * (showTableAdvertNext(scene)); the app's own is [SCENE_AFTER_LOGIN].
 */
object AdConstant {
    /** Shown after leaving the login screen (BaseActivity.onResume). */
    const val SCENE_AFTER_LOGIN = 312

    /**
     * Set while a full-screen ad covers a page, so that the page's onResume after the ad is not
     * taken for the user coming back to it (BaseWebActivity skips pageOnShow once).
     */
    var hasShow = false
}
