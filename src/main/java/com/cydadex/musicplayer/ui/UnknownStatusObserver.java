/*
 * Watches the YouTube player's state and calls the activity's handleUnknownState only when the
 * state is UNKNOWN; every other state is ignored.
 */
package com.cydadex.musicplayer.ui;

import androidx.lifecycle.Observer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

final class UnknownStatusObserver<T> implements Observer<PlayerState> {
    final MainActivity activity;

    @Override
    public final void onChanged(PlayerState status) {
        if (status == PlayerState.UNKNOWN) {
            activity.handleUnknownState();
        }
    }

    UnknownStatusObserver(MainActivity activity) {
        this.activity = activity;
    }
}
