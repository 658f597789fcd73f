/*
 * Keeps the notification's play/pause button in step with each observed player state. Paused shows
 * the play icon and playing shows the pause icon.
 */
package com.cydadex.musicplayer.services;

import androidx.lifecycle.Observer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

import com.cydadex.freemusic.R;

final class PlayPauseObserver<T> implements Observer<PlayerState> {
    final PlaybackNotifier notifier;

    PlayPauseObserver(PlaybackNotifier notifier) {
        this.notifier = notifier;
    }

    public final void onChanged(PlayerState state) {
        if (state == PlayerState.PAUSED) {
            this.notifier.getRemoteViews().setImageViewResource(R.id.action_play_pause,
                    R.drawable.ic_play);
        } else if (state == PlayerState.PLAYING) {
            this.notifier.getRemoteViews().setImageViewResource(R.id.action_play_pause,
                    R.drawable.ic_pause);
        }

        // Reposts after every state, including states such as buffering that leave the icon
        // unchanged.
        this.notifier.getNotificationManager().notify(this.notifier.getNotificationId(),
                this.notifier.getNotification());
    }
}
