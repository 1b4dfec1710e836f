package com.zendelia.funlife.utils.ext

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.youth.banner.Banner
import com.youth.banner.transformer.ScaleInTransformer
import com.youth.banner.util.BannerUtils
import com.zendelia.funlife.utils.AntiShakeUtils

/** Orientation 0: the gradient runs left to right across the text; otherwise top to bottom. */
private fun TextView.gradientShader(orientation: Int, make: (Float, Float) -> Shader) {
    val horizontal = orientation == 0
    val width = paint.measureText(text?.toString() ?: "")
    paint.shader = if (horizontal) make(width, 0f) else make(0f, textSize)
    invalidate()
}

/** Paints the text with a two-colour gradient (colours as "#RRGGBB" or "#AARRGGBB"). */
fun TextView.setGradientStyle(orientation: Int = 0, startColor: String = "#FF6A00", endColor: String = "#FF2E51") {
    val start = Color.parseColor(startColor)
    val end = Color.parseColor(endColor)
    gradientShader(orientation) { x, y -> LinearGradient(0f, 0f, x, y, start, end, Shader.TileMode.CLAMP) }
}

/** Paints the text with a gradient of packed colours (see [packToColor]), spread evenly. */
@RequiresApi(Build.VERSION_CODES.Q)
fun TextView.setGradientStyle(orientation: Int, colors: LongArray) {
    gradientShader(orientation) { x, y -> LinearGradient(0f, 0f, x, y, colors, null, Shader.TileMode.CLAMP) }
}

/** "#AARRGGBB" as a packed sRGB colour long. */
@RequiresApi(Build.VERSION_CODES.O)
fun String.packToColor(): Long = Color.pack(Color.parseColor(this))

/** A rounded background with a gradient of [colors] (left to right by default). */
fun createGradientBg(
    colors: IntArray,
    cornersRadius: Float = 0f,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
): Drawable = GradientDrawable(orientation, colors).apply { cornerRadius = cornersRadius }

/** A click listener that ignores repeated taps (see AntiShakeUtils). */
fun View.setOnNotMultiClickListener(listener: (View) -> Unit) {
    setOnClickListener { if (!AntiShakeUtils.isInvalidClick(it)) listener(it) }
}

/**
 * Gallery look of the banner: the neighbours peek in [leftDp]/[rightDp] dp (0 = none on that side),
 * pages [marginDp] dp apart, side pages scaled to [scale]. Unlike Banner.setBannerGalleryEffect it replaces
 * the transformers of an earlier call instead of adding more, so it can be called on each refresh.
 */
fun Banner<*, *>.setBannerGalleryEffect2(leftDp: Int, rightDp: Int, marginDp: Int, scale: Float) {
    val transformer = CompositePageTransformer()
    if (marginDp > 0) transformer.addTransformer(MarginPageTransformer(BannerUtils.dp2px(marginDp.toFloat())))
    if (scale > 0f && scale < 1f) transformer.addTransformer(ScaleInTransformer(scale))
    setPageTransformer(transformer)
    val left = if (leftDp > 0) BannerUtils.dp2px((leftDp + marginDp).toFloat()) else 0
    val right = if (rightDp > 0) BannerUtils.dp2px((rightDp + marginDp).toFloat()) else 0
    (viewPager2.getChildAt(0) as? RecyclerView)?.apply {
        setPadding(left, paddingTop, right, paddingBottom)
        clipToPadding = false
    }
}
