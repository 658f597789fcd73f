package com.cydadex.musicplayer.services;

import android.util.Log;

import c.d.a.a.a.a.c_2;

import com.cydadex.musicplayer.device.PlaybackResumer;

public final class FullscreenListener implements c_2 {
    final VideoPlaybackService service;

    FullscreenListener(VideoPlaybackService service) {
        this.service = service;
    }

    public void a() {
        Log.d(this.service.getTag(), "onYouTubePlayerExitFullScreen");
        this.service.getPlayerView().b();
        // Playback resumes only on leaving fullscreen, after the player view call; entering just
        // logs.
        PlaybackResumer.INSTANCE.resume();
    }

    public void b() {
        Log.d(this.service.getTag(), "onYouTubePlayerEnterFullScreen");
    }
}
