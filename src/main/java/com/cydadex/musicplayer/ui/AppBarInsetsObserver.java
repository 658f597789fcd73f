/*
 * Pads the main activity's app bar by the top window inset each time inset data changes.
 */
package com.cydadex.musicplayer.ui;

import androidx.lifecycle.Observer;

import com.google.android.material.appbar.AppBarLayout;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.device.WindowInsetsInfo;

final class AppBarInsetsObserver<T> implements Observer<WindowInsetsInfo> {
    final MainActivity activity;

    @Override
    public final void onChanged(WindowInsetsInfo statusData) {
        AppBarLayout appBarLayout = (AppBarLayout) activity.findCachedViewById(ViewIds.appbar);
        int paddingTop = statusData.getTop();
        // Only the top padding changes; the left, right and bottom padding keep their values, and
        // a top inset of 0 removes any earlier top padding.
        appBarLayout.setPadding(appBarLayout.getPaddingLeft(), paddingTop, appBarLayout.getPaddingRight(), appBarLayout.getPaddingBottom());
    }

    AppBarInsetsObserver(MainActivity activity) {
        this.activity = activity;
    }
}
