/*
 * A click listener that expands the main activity's sliding panel only when the panel is
 * collapsed. Clicks in any other state, such as expanded or dragging, do nothing.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.view.View;

import com.cydadex.musicplayer.ui.MainActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

final class PanelExpandClickListener implements View.OnClickListener {
    final MainActivity activity;

    PanelExpandClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.getSlidingLayout().getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            this.activity.expandPanel();
        }
    }
}
