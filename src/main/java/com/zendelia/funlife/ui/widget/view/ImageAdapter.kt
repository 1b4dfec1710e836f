/*
 * Banner adapter that binds one image URL per page: each bind sets centre-crop scaling and loads
 * the URL with Glide, so the image fills the page and any excess is cropped.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner 的图片适配器：每页一张网络图，铺满
 */
class ImageAdapter(private val context: Context, list: List<String?>) : BannerImageAdapter<String?>(list) {

    override fun onBindView(holder: BannerImageHolder, data: String?, position: Int, size: Int) {
        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context).load(data).into(holder.imageView)
    }
}
