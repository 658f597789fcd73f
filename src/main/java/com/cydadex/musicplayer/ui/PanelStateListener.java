/*
 * Shows the gesture-detect overlay when a side-menu drag ends with the menu open, and hides it
 * when the drag ends with the menu closed; drag start does nothing.
 */
package com.cydadex.musicplayer.ui;

import android.widget.FrameLayout;

import com.yarolegovich.slidingrootnav.callback.DragStateListener;

import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.device.LayoutUtils;

public final class PanelStateListener implements DragStateListener {
    final MainActivity activity;

    PanelStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDragStart() {
    }

    @Override
    public void onDragEnd(boolean menuOpened) {
        if (menuOpened) {
            // The overlay is looked up again through the activity's view cache at each drag end.
            FrameLayout gestureOverlay = (FrameLayout) activity.findCachedViewById(ViewIds.viewDetectGesture);
            LayoutUtils.show(gestureOverlay);
        } else {
            FrameLayout gestureOverlay = (FrameLayout) activity.findCachedViewById(ViewIds.viewDetectGesture);
            LayoutUtils.hide(gestureOverlay);
        }
    }
}
