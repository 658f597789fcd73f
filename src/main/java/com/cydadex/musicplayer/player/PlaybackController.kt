/*
 * Process-wide playback state. current and emplacement are LiveData that the UI and
 * VideoPlaybackService observe; queue, index, expanded and floating are plain fields. Navigation
 * methods move index within queue and call load, which publishes the track and either starts the
 * service or has the attached player load it. Panel and visibility events set the two flags and
 * call updateEmplacement. Until attach runs, player and placement calls do nothing.
 */
package com.cydadex.musicplayer.player

import android.content.Intent
import android.os.Looper
import android.view.WindowManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydadex.musicplayer.MusicApp
import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.cydadex.musicplayer.device.AppSettings
import com.cydadex.musicplayer.services.PlayerStateLiveData
import com.cydadex.musicplayer.services.VideoPlaybackService
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import kotlin.random.Random

/**
 * The one playback controller: it holds the queue and the current track, and drives the YouTube
 * player of the running VideoPlaybackService. Playing a track starts that service when it is not
 * running; once its player is ready, PlaybackListener loads the current track.
 */
object PlaybackController {
    private val current = MutableLiveData<MusicTrack>()
    private val emplacement = MutableLiveData<Emplacement>()
    private var queue: List<MusicTrack> = emptyList()
    private var index = -1
    private var expanded = false
    private var floating = false

    /** The running service, set by the service itself between onCreate and onDestroy. */
    var service: VideoPlaybackService? = null
        private set

    fun getCurrentTrack(): MusicTrack? = current.value

    fun getCurrentTrackLiveData(): LiveData<MusicTrack> = current

    /** The placement of the video window, observed by the service's PlayerLocationObserver. */
    fun getEmplacementLiveData(): LiveData<Emplacement> = emplacement

    fun getQueue(): List<MusicTrack> = queue

    /** Plays the track with the list as the new queue; a single track plays as a queue of one. */
    @JvmOverloads
    fun playTrack(track: MusicTrack, list: List<MusicTrack> = listOf(track)) {
        // The list is copied, so later changes to the caller's list leave the queue alone. A track
        // absent from the list sets index to -1, and a non-shuffle skipToNext then goes to
        // position 0.
        queue = ArrayList(list)
        index = queue.indexOf(track)
        load(track)
    }

    /** Moves on as the play option says: the same track again for REPEAT_ONE, else skipToNext. */
    fun next() {
        // With no current track, next does nothing even if the queue has tracks.
        val track = current.value ?: return
        if (AppSettings.playOption == PlayOption.REPEAT_ONE) {
            load(track)
        } else {
            skipToNext()
        }
    }

    /** The next track of the queue (a random other one for SHUFFLE), wrapping round at the end. */
    fun skipToNext() {
        if (queue.isEmpty()) return
        // Shuffle adds 1 plus a random 0..size-2, so it never lands on the current track. With 5
        // tracks at index 3, offsets 1 to 4 give 4, 0, 1 or 2.
        index = if (AppSettings.playOption == PlayOption.SHUFFLE && queue.size > 1) {
            (index + 1 + Random.nextInt(queue.size - 1)) % queue.size
        } else {
            (index + 1) % queue.size
        }
        load(queue[index])
    }

    /** The track before the current one, wrapping round to the last. */
    fun previous() {
        if (queue.isEmpty()) return
        // An index of -1 also wraps to the last track.
        index = if (index <= 0) queue.size - 1 else index - 1
        load(queue[index])
    }

    fun play() {
        service?.youTubePlayer?.play()
    }

    fun pause() {
        service?.youTubePlayer?.pause()
    }

    fun togglePlayPause() {
        // Any state other than PLAYING, including no value yet, counts as paused and leads to
        // play.
        if (PlayerStateLiveData.INSTANCE.value == PlayerState.PLAYING) pause() else play()
    }

    /** Seeks the player to the second; with play it also starts playing. */
    @JvmOverloads
    fun seekTo(seconds: Long, play: Boolean = false) {
        val player = service?.youTubePlayer ?: return
        player.seekTo(seconds.toFloat())
        if (play) player.play()
    }

    /** The sliding panel is expanded: the video sits at the top of the player. */
    fun onPlayerExpanded() {
        expanded = true
        updateEmplacement()
    }

    /** The sliding panel is collapsed: the video sits on the mini bar. */
    fun onPlayerCollapsed() {
        expanded = false
        updateEmplacement()
    }

    /** The app went out of sight (floating window) or came back (panel placement). */
    fun onAppVisibilityChanged(visible: Boolean) {
        floating = !visible
        updateEmplacement()
    }

    fun enterFullscreen() {
        if (service != null) {
            // The sizes are the MATCH_PARENT constant rather than measured pixels. No flag records
            // fullscreen, so the next updateEmplacement replaces this placement.
            setEmplacement(FullscreenEmplacement(0, 0, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT))
        }
    }

    /** Publishes the placement that fits the app and panel state, once the service runs. */
    fun updateEmplacement() {
        val runningService = service ?: return
        setEmplacement(
            when {
                // floating wins over expanded, so a panel change made while the app is hidden
                // takes effect only when it becomes visible again.
                floating -> runningService.floatingBounds
                expanded -> runningService.expandedBounds
                else -> runningService.minimizedBounds
            }
        )
    }

    fun attach(service: VideoPlaybackService) {
        this.service = service
        updateEmplacement()
    }

    fun detach(service: VideoPlaybackService) {
        // The identity check keeps a finishing old service from clearing a newer one that has
        // already attached.
        if (this.service === service) this.service = null
    }

    private fun load(track: MusicTrack) {
        // setValue works only on the main thread. postValue delivers later, so getCurrentTrack can
        // still return the old track right after a background call.
        if (Looper.myLooper() == Looper.getMainLooper()) current.setValue(track) else current.postValue(track)
        val runningService = service
        if (runningService == null) {
            val app = MusicApp.get()
            app.startService(Intent(app, VideoPlaybackService::class.java))
        } else {
            // If the service's player is not ready yet, no video is loaded here.
            runningService.youTubePlayer?.loadVideo(track.youtubeId, 0f)
        }
    }

    private fun setEmplacement(value: Emplacement) {
        if (Looper.myLooper() == Looper.getMainLooper()) emplacement.setValue(value) else emplacement.postValue(value)
    }
}
