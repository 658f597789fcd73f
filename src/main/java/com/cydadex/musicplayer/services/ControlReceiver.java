/*
 * Turns presses on the playback notification's buttons into player commands. onReceive reads an
 * int action id from the intent extra keyed by PlaybackNotifier.Extras.actionKey(), then either
 * dispatches to the shared PlaybackController or stops the service held by the notifier.
 */
package com.cydadex.musicplayer.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.player.PlaybackController;

import kotlin.jvm.internal.Intrinsics;

public final class ControlReceiver extends BroadcastReceiver {
    final PlaybackNotifier notifier;

    ControlReceiver(PlaybackNotifier notifier) {
        this.notifier = notifier;
    }

    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // A missing extra yields 0, which matches none of the resource ids, so the intent is
        // ignored.
        int action = intent.getIntExtra(PlaybackNotifier.Extras.actionKey(), 0);
        if (action == R.id.action_prev) {
            PlaybackController.INSTANCE.previous();
        } else if (action == R.id.action_next) {
            PlaybackController.INSTANCE.next();
        } else if (action == R.id.action_play_pause) {
            // The toggle uses the last state published in PlayerStateLiveData, so any state other
            // than PLAYING starts playback, including null before the first update.
            if (PlayerStateLiveData.INSTANCE.getValue() == PlayerState.PLAYING) {
                PlaybackController.INSTANCE.pause();
            } else {
                PlaybackController.INSTANCE.play();
            }
        } else if (action == R.id.action_quit) {
            // stopForeground(true) also removes the notification, and then stopSelf ends the
            // service.
            this.notifier.getService().stopForeground(true);
            this.notifier.getService().stopSelf();
        }

    }
}
