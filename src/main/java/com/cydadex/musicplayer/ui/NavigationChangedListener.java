/*
 * On each destination change, dashboard mode is turned on only for the dashboard fragment and off
 * for every other destination. The search menu item is shown only on the dashboard. Entering the
 * dashboard also calls onDashboardShown.
 */
package com.cydadex.musicplayer.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.cydadex.freemusic.R;

final class NavigationChangedListener implements NavController.OnDestinationChangedListener {
    final MainActivity activity;

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MenuItem item;
        if (destination.getId() == R.id.dashboardFragment) {
            activity.setDashboardMode(true);
            MainActivity.onDashboardShown(activity);
            item = activity.getSearchMenuItem();
            // getSearchMenuItem can return null; in that case only the mode change takes effect
            // and the item's visibility stays as it was.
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
        item.setVisible(destination.getId() == R.id.dashboardFragment);
    }

    NavigationChangedListener(MainActivity activity) {
        this.activity = activity;
    }
}
