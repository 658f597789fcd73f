/*
 * Click listener that asks AppActions to open the player, passing the main activity; the clicked
 * view is not used.
 */
package com.cydadex.musicplayer.ui;

import android.view.View;

import com.cydadex.musicplayer.device.AppActions;

final class PlayerOpenClickListener implements View.OnClickListener {
    final MainActivity activity;

    @Override
    public final void onClick(View view) {
        AppActions.INSTANCE.openPlayer(activity);
    }

    PlayerOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
