/*
 * Thin wrapper over the Picasso singleton, so Java callers can load images through a static call.
 */
package com.cydadex.musicplayer.device

import android.widget.ImageView
import com.squareup.picasso.Picasso

object ImageLoader {
    /** Loads the image at url into the view; an empty or missing url clears it. */
    @JvmStatic
    fun load(view: ImageView, url: String?) {
        Picasso.get().load(url?.takeIf { it.isNotEmpty() }).into(view)
    }
}
