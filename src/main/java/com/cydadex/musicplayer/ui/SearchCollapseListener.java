package com.cydadex.musicplayer.ui;

import android.view.MenuItem;

public final class SearchCollapseListener implements MenuItem.OnActionExpandListener {
    final MainActivity activity;

    SearchCollapseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    /**
     * While search is active, only the collapse happens. Otherwise navigateUp() is also called on
     * the nav controller.
     */
    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        if (!MainActivity.isSearchActive(activity)) {
            MainActivity.getNavController(activity).navigateUp();
        }
        return true;
    }
}
