/*
 * On a back click, an open search is closed first; only when no search is active does the click
 * act as a system back press.
 */
package com.cydadex.musicplayer.ui;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final MainActivity activity;

    @Override
    public final void onClick(View view) {
        if (MainActivity.isSearchActive(activity)) {
            MainActivity.closeSearch(activity);
        } else {
            activity.onBackPressed();
        }
    }

    BackClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
