package com.cydadex.musicplayer.services;

import c.d.a.a.a.a.a_2;
import c.d.a.a.a.d_2;
import c.d.a.a.a.e_2;

import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.device.DeviceInfoKt;
import com.cydadex.musicplayer.player.PlaybackController;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackListener extends a_2 {
    final VideoPlaybackService service;

    PlaybackListener(VideoPlaybackService service) {
        this.service = service;
    }

    /**
     * While the device is locked, every position update pauses playback and the position is not
     * published.
     */
    @Override
    public void a(e_2 youTubePlayer, float second) {
        Intrinsics.checkParameterIsNotNull(youTubePlayer, "youTubePlayer");
        if (DeviceInfoKt.isDeviceLocked()) {
            PlaybackController.INSTANCE.pause();
        } else {
            super.a(youTubePlayer, second);
            CurrentSecondLiveData.INSTANCE.b(Float.valueOf(second));
        }

    }

    @Override
    public void a(e_2 youTubePlayer, d_2 state) {
        Intrinsics.checkParameterIsNotNull(youTubePlayer, "youTubePlayer");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // Every state is published first; ENDED then advances to the next track.
        super.a(youTubePlayer, state);
        PlayerStateLiveData.INSTANCE.b(state);
        if (state == d_2.ENDED) {
            PlaybackController.INSTANCE.next();
        }

    }

    @Override
    public void b(e_2 youTubePlayer) {
        Intrinsics.checkParameterIsNotNull(youTubePlayer, "youTubePlayer");
        super.b(youTubePlayer);
        // The current track's YouTube id is passed with 0 s only when a track is set.
        MusicTrack track = PlaybackController.INSTANCE.getCurrentTrack();
        if (track != null) {
            youTubePlayer.b(track.getYoutubeId(), 0.0F);
        }
        // The player is stored last, so OverlayVisibilityHandler's delayed calls find null until
        // this runs.
        service.setYouTubePlayer(youTubePlayer);
    }
}
