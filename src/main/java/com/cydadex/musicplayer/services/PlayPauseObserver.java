package com.cydadex.musicplayer.services;

import androidx.lifecycle.Observer;

import c.d.a.a.a.d_2;

import com.cydadex.freemusic.R;

final class PlayPauseObserver<T> implements Observer<d_2> {
    final PlaybackNotifier notifier;

    PlayPauseObserver(PlaybackNotifier notifier) {
        this.notifier = notifier;
    }

    /**
     * Any state other than PAUSED or PLAYING leaves the icon as it is, but the notification is
     * still reposted.
     */
    public final void onChanged(d_2 state) {
        if (state == d_2.PAUSED) {
            this.notifier.getRemoteViews().setImageViewResource(R.id.action_play_pause,
                    R.drawable.ic_play);
        } else if (state == d_2.PLAYING) {
            this.notifier.getRemoteViews().setImageViewResource(R.id.action_play_pause,
                    R.drawable.ic_pause);
        }

        // RemoteViews edits only appear once the notification is posted again under the same id.
        this.notifier.getNotificationManager().notify(this.notifier.getNotificationId(),
                this.notifier.getNotification());
    }
}
