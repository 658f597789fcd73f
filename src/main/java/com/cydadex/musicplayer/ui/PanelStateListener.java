package com.cydadex.musicplayer.ui;

import android.widget.FrameLayout;

import c.f.a.a.b_2;

import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.device.LayoutUtils;

public final class PanelStateListener implements b_2 {
    final MainActivity activity;

    PanelStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    /**
     * True shows the gesture overlay and false hides it. The state lives only in the view's
     * visibility.
     */
    @Override
    public void a(boolean z) {
        if (z) {
            FrameLayout frameLayout = (FrameLayout) activity.findCachedViewById(ViewIds.viewDetectGesture);
            LayoutUtils.show(frameLayout);
        } else {
            FrameLayout frameLayout2 = (FrameLayout) activity.findCachedViewById(ViewIds.viewDetectGesture);
            LayoutUtils.hide(frameLayout2);
        }
    }
}
