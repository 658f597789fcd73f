package com.cydadex.musicplayer.ui.artists.artistdetail.trackList

import com.cydadex.musicplayer.ui.MainActivity

/**
 * Assumes the dialog is shown by MainActivity. Any other host makes the cast throw.
 */
class OpenMainActivityHandler(private val loader: ArtistDetailDialog) : Function0<Unit> {
    override fun invoke() {
        (loader.activity as MainActivity).onArtistDetailAction()
    }
}
