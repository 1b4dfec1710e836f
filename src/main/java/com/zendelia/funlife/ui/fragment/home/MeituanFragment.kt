/*
 * Lists nearby shops through HomeListFragment, but every request first needs the location
 * permission and a last known location. When either is missing, request() shows an overlay with a
 * reason and returns null, and HomeListFragment then skips the load. The overlay's retry button
 * asks for the permission again and reloads on success.
 */
package com.zendelia.funlife.ui.fragment.home

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zendelia.funlife.adapter.home.MeituanAdapter
import com.zendelia.funlife.bean.home.PoiData
import com.zendelia.funlife.databinding.LayoutMeituanNoPermissionBinding
import com.zendelia.funlife.net.BaseResponse
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.PermissionHelper
import retrofit2.Call

/**
 * The Meituan takeaway tab of the home page: the shops near the user, nearest first. Without the
 * location permission (or a location) it asks for it instead of listing.
 */
class MeituanFragment : HomeListFragment<PoiData>() {
    override val adapter = MeituanAdapter()
    override val cacheKey = "home_meituan"
    override val itemClass = PoiData::class.java
    private lateinit var noPermission: LayoutMeituanNoPermissionBinding

    /**
     * Stacks the overlay over the base list in a FrameLayout; the overlay stays hidden until
     * showNoLocation is called.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = super.onCreateView(inflater, container, savedInstanceState)
        noPermission = LayoutMeituanNoPermissionBinding.inflate(inflater, container, false)
        noPermission.root.isVisible = false
        noPermission.tvRetry.setOnClickListener {
            // If the permission is granted, reload() runs the normal first-page load; if it is
            // refused, the permission prompt is shown again.
            PermissionHelper.requestLocation({ reload() }, { showNoLocation("开启定位权限，查看附近外卖") })
        }
        return FrameLayout(inflater.context).apply {
            addView(list)
            addView(noPermission.root)
        }
    }

    /**
     * Returns null in two cases: no permission, or no provider has a last location. A successful
     * path hides the overlay before building the shops call.
     */
    override fun request(page: Int): Call<BaseResponse<ArrayList<PoiData>>>? = when {
        !PermissionHelper.checkLocation() -> showNoLocation("开启定位权限，查看附近外卖")
        else -> lastLocation()?.let {
            noPermission.root.isVisible = false
            RequestAgent.getRetrofit().create(UrlPath.HomePageNew::class.java).getMeituanShops(it.latitude, it.longitude, page)
        } ?: showNoLocation("暂时无法获取定位，请稍后重试")
    }

    /**
     * Its return type, Nothing?, lets it stand for a null call in request(). It stops the refresh
     * spinner and switches away from the loading view, so the overlay is not left behind a
     * spinner.
     */
    private fun showNoLocation(text: String): Nothing? {
        binding.refreshLayout.finishRefresh()
        binding.multiView.showContentView()
        noPermission.tvText.text = text
        noPermission.root.isVisible = true
        return null
    }

    /** The newest location any provider knows. */
    @SuppressLint("MissingPermission")
    private fun lastLocation(): Location? {
        val lm = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        // Only enabled providers are asked; a provider that throws SecurityException is skipped,
        // and the fix with the largest time wins.
        return lm.getProviders(true).mapNotNull {
            try {
                lm.getLastKnownLocation(it)
            } catch (e: SecurityException) {
                null
            }
        }.maxByOrNull { it.time }
    }
}
