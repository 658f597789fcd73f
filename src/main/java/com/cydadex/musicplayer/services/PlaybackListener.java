/*
 * Bridges YouTube player callbacks into shared app state. Positions go to CurrentSecondLiveData
 * and states to PlayerStateLiveData. A finished video advances PlaybackController, and readiness
 * loads the current track and hands the player to VideoPlaybackService.
 */
package com.cydadex.musicplayer.services;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.device.DeviceInfoKt;
import com.cydadex.musicplayer.player.PlaybackController;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackListener extends AbstractYouTubePlayerListener {
    final VideoPlaybackService service;

    PlaybackListener(VideoPlaybackService service) {
        this.service = service;
    }

    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        Intrinsics.checkParameterIsNotNull(youTubePlayer, "youTubePlayer");
        // While the device is locked, each position tick pauses playback instead of publishing the
        // position.
        if (DeviceInfoKt.isDeviceLocked()) {
            PlaybackController.INSTANCE.pause();
        } else {
            super.onCurrentSecond(youTubePlayer, second);
            CurrentSecondLiveData.INSTANCE.setValue(Float.valueOf(second));
        }

    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {
        Intrinsics.checkParameterIsNotNull(youTubePlayer, "youTubePlayer");
        Intrinsics.checkParameterIsNotNull(state, "state");
        super.onStateChange(youTubePlayer, state);
        // The state is published before the ENDED check, so observers see ENDED before next()
        // runs.
        PlayerStateLiveData.INSTANCE.setValue(state);
        if (state == PlayerState.ENDED) {
            PlaybackController.INSTANCE.next();
        }

    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkParameterIsNotNull(youTubePlayer, "youTubePlayer");
        super.onReady(youTubePlayer);
        MusicTrack track = PlaybackController.INSTANCE.getCurrentTrack();
        if (track != null) {
            // Loads from 0 seconds; with no current track nothing loads, but the player is still
            // stored.
            youTubePlayer.loadVideo(track.getYoutubeId(), 0.0F);
        }
        // Until this runs the service has no player, so OverlayVisibilityHandler's delayed calls
        // do nothing.
        service.setYouTubePlayer(youTubePlayer);
    }
}
