/*
 * Invoking it calls onArtistDetailAction on the fragment's MainActivity host; the cast throws when
 * detached or hosted elsewhere.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist

import com.cydadex.musicplayer.ui.MainActivity

class OpenMainActivityAction(private val fragment: PlaylistVideosFragment) : Function0<Unit> {
    override fun invoke() {
        (fragment.activity as MainActivity).onArtistDetailAction()
    }
}
