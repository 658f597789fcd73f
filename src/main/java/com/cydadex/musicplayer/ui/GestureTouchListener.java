package com.cydadex.musicplayer.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.device.LayoutUtils;

final class GestureTouchListener implements View.OnTouchListener {
    final MainActivity activity;

    /**
     * Returns true for every event, so the touch is consumed. The overlay hides after closeMenu()
     * runs on the side menu.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MainActivity.getSideMenu(activity).closeMenu();
        FrameLayout gestureOverlay = (FrameLayout) activity.findCachedViewById(ViewIds.viewDetectGesture);
        LayoutUtils.hide(gestureOverlay);
        return true;
    }

    GestureTouchListener(MainActivity activity) {
        this.activity = activity;
    }
}
