/*
 * Reacts to the YouTube player's fullscreen events for VideoPlaybackService. Leaving fullscreen
 * collapses the player view and then asks PlaybackResumer to resume, while entering fullscreen
 * only logs.
 */
package com.cydadex.musicplayer.services;

import android.util.Log;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;

import com.cydadex.musicplayer.device.PlaybackResumer;

public final class FullscreenListener implements YouTubePlayerFullScreenListener {
    final VideoPlaybackService service;

    FullscreenListener(VideoPlaybackService service) {
        this.service = service;
    }

    public void onYouTubePlayerExitFullScreen() {
        Log.d(this.service.getTag(), "onYouTubePlayerExitFullScreen");
        this.service.getPlayerView().exitFullScreen();
        PlaybackResumer.INSTANCE.resume();
    }

    public void onYouTubePlayerEnterFullScreen() {
        Log.d(this.service.getTag(), "onYouTubePlayerEnterFullScreen");
    }
}
