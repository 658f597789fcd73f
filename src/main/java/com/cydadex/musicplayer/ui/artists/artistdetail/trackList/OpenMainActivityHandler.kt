package com.cydadex.musicplayer.ui.artists.artistdetail.trackList

import com.cydadex.musicplayer.ui.MainActivity

/**
 * Assumes the dialog is shown by MainActivity. Any other host makes the cast throw.
 */
class OpenMainActivityHandler(private val fragment: ArtistDetailDialog) : Function0<Unit> {
    override fun invoke() {
        (fragment.activity as MainActivity).onArtistDetailAction()
    }
}
