package com.zendelia.funlife.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.zendelia.funlife.R

/**
 * Glide loads into image views. load: the image as it is (urls, files or resource ids);
 * loadImage: content pictures, with a grey placeholder while loading and on failure.
 * A missing view loads nothing.
 */
object ImageLoader {

    fun load(requestManager: RequestManager, model: Any?, imageView: ImageView?) {
        if (imageView == null) return
        requestManager.load(model).into(imageView)
    }

    fun loadImage(requestManager: RequestManager, model: Any?, imageView: ImageView?) {
        if (imageView == null) return
        requestManager.load(model)
            .placeholder(R.color.color_F5F5F5)
            .error(R.color.color_F5F5F5)
            .into(imageView)
    }

    fun loadImageWithTransform(
        requestManager: RequestManager, url: String?, imageView: ImageView?, transformation: BitmapTransformation
    ) {
        if (imageView == null) return
        requestManager.load(url)
            .transform(transformation)
            .placeholder(R.color.color_F5F5F5)
            .error(R.color.color_F5F5F5)
            .into(imageView)
    }

    /** An animated resource (webp or gif; Glide plays a gif and shows the first frame of others). */
    fun loadWebpGif(requestManager: RequestManager, @DrawableRes resId: Int, imageView: ImageView?) {
        if (imageView == null) return
        requestManager.load(resId).into(imageView)
    }
}
