/*
 * Pixel helpers over the display metrics. dpToPx multiplies by density and rounds to the nearest
 * whole pixel: 144 dp at density 2.75 gives 396. The two objects return that same result as a
 * Float.
 */
@file:JvmName("DensityUtils")

package com.cydadex.musicplayer.device

import android.content.Context
import android.util.Size

/**
 * dp to whole pixels. The one conversion: Java calls it as DensityUtils.dpToPx(context, dp);
 * ScreenUtils and DisplayUtils are its (dp, context) forms.
 */
fun Context.dpToPx(dp: Float): Int = Math.round(dp * resources.displayMetrics.density)

/** The screen's width and height in pixels. */
fun screenSize(context: Context): Size =
    context.resources.displayMetrics.let { Size(it.widthPixels, it.heightPixels) }

object ScreenUtils {
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float = context.dpToPx(dp).toFloat()
}

object DisplayUtils {
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float = ScreenUtils.dpToPx(dp, context)
}
