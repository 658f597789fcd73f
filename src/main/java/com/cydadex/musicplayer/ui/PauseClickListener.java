/*
 * Calls pause() on the AppActions singleton for every click, whatever view sent it; reused through
 * INSTANCE.
 */
package com.cydadex.musicplayer.ui;

import android.view.View;

import com.cydadex.musicplayer.device.AppActions;

final class PauseClickListener implements View.OnClickListener {
    public static final PauseClickListener INSTANCE = new PauseClickListener();

    @Override
    public final void onClick(View view) {
        AppActions.INSTANCE.pause();
    }
}
