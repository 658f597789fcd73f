/*
 * Links the sliding-up player panel to the rest of the app. Each slide step publishes the panel's
 * Y position and offset as live data. When the panel settles at expanded or collapsed, the
 * playback controller is told.
 */
package com.cydadex.musicplayer.ui;

import android.view.View;

import com.cydadex.musicplayer.player.PlaybackController;
import com.cydadex.musicplayer.services.DragPanelInfo;
import com.cydadex.musicplayer.services.DragPanelInfoLiveData;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class PanelSlideListener extends SlidingUpPanelLayout.SimplePanelSlideListener {
    PanelSlideListener() {
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // A null panel publishes nothing for that step.
        if (panel != null) {
            DragPanelInfoLiveData.INSTANCE.setValue(new DragPanelInfo(panel.getY(), slideOffset));
        }
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        // Any other state, such as DRAGGING, ANCHORED or HIDDEN, is ignored.
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            PlaybackController.INSTANCE.onPlayerExpanded();
        } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            PlaybackController.INSTANCE.onPlayerCollapsed();
        }
    }
}
