/*
 * A click listener that asks the main activity to show the player on every click, whichever view
 * was clicked.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.view.View;

import com.cydadex.musicplayer.ui.MainActivity;

final class ExpandPlayerClickListener implements View.OnClickListener {
    final MainActivity activity;

    ExpandPlayerClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showPlayer();
    }
}
