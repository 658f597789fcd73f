/*
 * A global-layout listener that forwards each layout pass to the fragment's parent activity as
 * onLayoutReady. If the fragment has no parent activity, the pass is ignored.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.view.ViewTreeObserver;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PlayerFragment fragment;

    LayoutReadyListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public void onGlobalLayout() {
        BaseActivity activity = this.fragment.getParentActivity();
        if (activity != null) {
            activity.onLayoutReady();
        }
    }
}
