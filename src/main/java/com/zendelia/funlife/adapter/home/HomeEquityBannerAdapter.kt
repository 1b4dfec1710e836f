/*
 * Binds each banner entry's cover into the banner's image view, cropped to fill, with 8 dp rounded
 * corners.
 */
package com.zendelia.funlife.adapter.home

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.ImageLoader

/** The equity banner of the home page: each banner's picture with rounded corners. */
class HomeEquityBannerAdapter(private val activity: Activity, list: List<BannerDataBean.DataBean>) :
    BannerImageAdapter<BannerDataBean.DataBean>(list) {
    override fun onBindView(holder: BannerImageHolder, data: BannerDataBean.DataBean?, position: Int, size: Int) {
        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Glide throws when asked to start a load for a destroyed activity, so binding stops here;
        // the scale type above is still set.
        if (activity.isDestroyed) return
        // The 8 dp corner radius is converted to pixels on each bind.
        ImageLoader.loadImageWithTransform(
            Glide.with(activity), data?.coverPic, holder.imageView, RoundedCorners(DeviceUtils.dpToPx(activity, 8f))
        )
    }
}
