package com.cydadex.musicplayer.ui;

import android.os.Bundle;
import android.view.MenuItem;

import b.o.g_2;
import b.o.l;

import com.cydadex.freemusic.R;

final class NavigationChangedListener implements g_2.a_2 {
    final MainActivity activity;

    /**
     * Dashboard mode is updated before the null check on the menu item. The mode stays in sync
     * even when the search item does not exist yet.
     */
    @Override
    public final void a(g_2 controller, l destination, Bundle bundle) {
        MenuItem item;
        if (destination.d() == R.id.dashboardFragment) {
            activity.setDashboardMode(true);
            MainActivity.onDashboardShown(activity);
            item = activity.getSearchMenuItem();
            if (item == null) {
                return;
            }
        } else {
            activity.setDashboardMode(false);
            item = activity.getSearchMenuItem();
            if (item == null) {
                return;
            }
        }
        // The search item is visible only on dashboardFragment and hidden on every other
        // destination.
        item.setVisible(destination.d() == R.id.dashboardFragment);
    }

    NavigationChangedListener(MainActivity activity) {
        this.activity = activity;
    }
}
