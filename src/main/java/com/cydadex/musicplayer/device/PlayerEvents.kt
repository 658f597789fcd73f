/*
 * A click counter that starts at 1, and a settable callback that PlayerEvents fires with the
 * controller's current track, which may be null.
 */
package com.cydadex.musicplayer.device

import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.cydadex.musicplayer.player.PlaybackController

/** Counts track clicks; the first call returns 1. */
object TrackClickCounter {
    private var count = 0

    fun nextClickCount(): Int = ++count
}

/**
 * Track selection events. MainActivity sets [onTrackClick] (its TrackClickAction, which shows an
 * interstitial on every 4th click) while it is created.
 */
object PlayerEvents {
    var onTrackClick: ((MusicTrack?) -> Unit)? = null

    fun onTrackSelected() {
        // Nothing happens while no callback is set.
        onTrackClick?.invoke(PlaybackController.getCurrentTrack())
    }
}
