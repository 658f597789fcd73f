package com.cydadex.musicplayer.device

import android.view.View

/**
 * Visibility helpers, and the height of the header under the toolbar (rltContainer).
 */
object LayoutUtils {

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    /** The header under the toolbar closes, leaving the screen to the content. */
    @JvmStatic
    fun fitToScreen(container: View) = setHeight(container, 0f)

    /** The header under the toolbar opens to its full height. */
    @JvmStatic
    fun adjustContainer(container: View) = setHeight(container, 144f)

    private fun setHeight(container: View, dp: Float) {
        val params = container.layoutParams ?: return
        params.height = container.context.dpToPx(dp)
        container.layoutParams = params
    }
}
