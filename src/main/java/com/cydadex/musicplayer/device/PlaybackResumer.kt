/*
 * Restores the placement that matches the current panel state through PlaybackController, then
 * resumes its player.
 */
package com.cydadex.musicplayer.device

import com.cydadex.musicplayer.player.PlaybackController

/**
 * After the video leaves fullscreen: the window goes back to the placement of the panel and
 * playback goes on.
 */
object PlaybackResumer {
    fun resume() {
        PlaybackController.updateEmplacement()
        PlaybackController.play()
    }
}
