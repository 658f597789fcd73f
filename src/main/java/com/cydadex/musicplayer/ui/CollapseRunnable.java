/*
 * Sets the main activity's sliding-up panel to COLLAPSED each time it runs; as a Runnable it can
 * be posted to a Handler to run later.
 */
package com.cydadex.musicplayer.ui;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

final class CollapseRunnable implements Runnable {
    final MainActivity activity;

    @Override
    public final void run() {
        MainActivity.getSlidingPanel(activity).setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    CollapseRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
