/*
 * Opens the playlist screen from the side menu: unless it is already current, the menu is closed
 * and navigation is posted 500 ms later through ShowPlaylistRunnable.
 */
package com.cydadex.musicplayer.ui;

import android.view.View;

import androidx.navigation.NavDestination;

import com.cydadex.freemusic.R;

final class PlaylistClickListener implements View.OnClickListener {
    final MainActivity activity;

    @Override
    public final void onClick(View view) {
        NavDestination currentDestination = MainActivity.getNavController(activity).getCurrentDestination();
        // A null current destination counts as not being on the playlist. A click made while
        // already on the playlist does nothing, not even close the menu.
        if (currentDestination == null || currentDestination.getId() != R.id.playListFragment) {
            MainActivity.getSideMenu(activity).closeMenu();
            activity.getHandler().postDelayed(new ShowPlaylistRunnable(this), 500L);
        }
    }

    PlaylistClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
