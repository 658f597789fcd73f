/*
 * View helpers. show and hide set VISIBLE or GONE and ignore null views. showLoadState switches a
 * list tab's three child views by Status. The header methods set a container's layout height from
 * dp.
 */
package com.cydadex.musicplayer.device

import android.view.View
import com.cydadex.musicplayer.ViewIds
import com.cydadex.musicplayer.base.resource.Status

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

    /**
     * A list tab's state (progressBar, recyclerView, txtError under root): the progress bar while
     * loading, then the list, or the error text when the load failed.
     */
    @JvmStatic
    fun showLoadState(root: View?, status: Status) {
        if (root == null) return
        val progress = root.findViewById<View>(ViewIds.progressBar)
        // Loading returns early, so the list and error views keep whatever visibility they had
        // before.
        if (status == Status.LOADING) {
            show(progress)
            return
        }
        hide(progress)
        // Any status other than LOADING and SUCCESS shows the error text and hides the list.
        val loaded = status == Status.SUCCESS
        root.findViewById<View>(ViewIds.recyclerView).visibility = if (loaded) View.VISIBLE else View.GONE
        root.findViewById<View>(ViewIds.txtError).visibility = if (loaded) View.GONE else View.VISIBLE
    }

    /** The header under the toolbar closes, leaving the screen to the content. */
    @JvmStatic
    fun fitToScreen(container: View) = setHeight(container, 0f)

    /** The header under the toolbar opens to its full height. */
    @JvmStatic
    fun adjustContainer(container: View) = setHeight(container, 144f)

    private fun setHeight(container: View, dp: Float) {
        // A view without layout params yet is left alone; reassigning the params makes the view
        // request a new layout.
        val params = container.layoutParams ?: return
        params.height = container.context.dpToPx(dp)
        container.layoutParams = params
    }
}
