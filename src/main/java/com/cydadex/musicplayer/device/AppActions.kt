/*
 * Stateless object that turns view actions into playback commands and activity starts. play and
 * pause go straight to PlaybackController. openPlayer hands a track to PlayerActivity as Gson
 * JSON; its one-argument form first reads the controller's current track. openUrl chooses between
 * an in-app WebView dialog and an ACTION_VIEW intent.
 */
package com.cydadex.musicplayer.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.cydadex.musicplayer.player.PlaybackController
import com.cydadex.musicplayer.ui.player.PlayerActivity
import com.google.gson.Gson

/**
 * UI actions started from views: playback, the track options screen and links.
 */
object AppActions {

    fun play() = PlaybackController.play()

    fun pause() = PlaybackController.pause()

    /** Opens the track options for the current track; nothing happens while no track is set. */
    fun openPlayer(activity: Activity) {
        PlaybackController.getCurrentTrack()?.let { openPlayer(activity, it) }
    }

    /** Opens the track options for the track; it travels as JSON in PlayerActivity.EXTRA_TRACK. */
    fun openPlayer(activity: Activity, track: MusicTrack) {
        val intent = Intent(activity, PlayerActivity::class.java)
        // A fresh Gson serialises every field of the track, so whatever reads EXTRA_TRACK has to
        // parse it back into the same model.
        intent.putExtra(PlayerActivity.EXTRA_TRACK, Gson().toJson(track))
        activity.startActivity(intent)
    }

    /**
     * Pages packaged in the app's assets open in a dialog of this activity (no browser can read
     * them); any other link opens in the browser. AppHelper.openLink is the same without an activity.
     */
    fun openUrl(context: Context, url: String) {
        // An asset URL with a non-activity Context skips the dialog and falls through to the
        // browser intent.
        if (url.startsWith("file:///android_asset/") && context is Activity) {
            val page = WebView(context)
            page.loadUrl(url)
            AlertDialog.Builder(context).setView(page).setPositiveButton(android.R.string.ok, null).show()
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starting an activity from a non-activity Context, such as the application AppHelper
        // passes, requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
