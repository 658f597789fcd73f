package com.cydadex.musicplayer.ui.artists.artistdetail.trackList

import com.cydadex.musicplayer.ui.MainActivity

/**
 * Assumes the fragment is shown by MainActivity. Any other host makes the cast throw.
 */
class OpenMainActivityHandler(private val fragment: ArtistVideosFragment) : Function0<Unit> {
    override fun invoke() {
        (fragment.activity as MainActivity).onArtistDetailAction()
    }
}
