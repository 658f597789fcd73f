/*
 * Holds a process-wide flag and a link opener that calls AppActions.openUrl with the application
 * as its Context.
 */
package com.cydadex.musicplayer.device

import com.cydadex.musicplayer.MusicApp

/**
 * App-wide flags and helpers.
 */
object AppHelper {

    /** Whether the first category click (artist, genre or chart) has been posted already. */
    var isCategoryClickSent = false

    fun openLink(url: String) = AppActions.openUrl(MusicApp.get(), url)
}
