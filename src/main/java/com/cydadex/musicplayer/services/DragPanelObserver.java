/*
 * Keeps the overlay window attached to a dragged panel. Each DragPanelInfo update sets the
 * window's y relative to the panel for the top and bottom placements, and ignores every other
 * placement.
 */
package com.cydadex.musicplayer.services;

import androidx.lifecycle.Observer;

import com.cydadex.musicplayer.device.DensityUtils;
import com.cydadex.musicplayer.player.BottomEmplacement;
import com.cydadex.musicplayer.player.TopEmplacement;

final class DragPanelObserver<T> implements Observer<DragPanelInfo> {
    final VideoPlaybackService service;

    DragPanelObserver(VideoPlaybackService service) {
        this.service = service;
    }

    public final void onChanged(DragPanelInfo dragPanelInfo) {
        if(this.service.getEmplacement() instanceof TopEmplacement) {
            // For the top placement, the placement's own y is added to the panel y, which is
            // truncated to an int first.
            this.service.getLayoutParams().y = (int) dragPanelInfo.getPannelY() +
                    this.service.getEmplacement().getY();
            this.service.getWindowManager()
                    .updateViewLayout(this.service.getOverlayView(), this.service.getLayoutParams());
        } else if(this.service.getEmplacement() instanceof BottomEmplacement) {
            // For the bottom placement, the window sits 18dp above the panel's y.
            this.service.getLayoutParams().y = (int) dragPanelInfo.getPannelY() -
                    DensityUtils.dpToPx(this.service, 18.0F);
            this.service.getWindowManager()
                    .updateViewLayout(this.service.getOverlayView(), this.service.getLayoutParams());
            // Fades the overlay as the panel slides: offset 0 gives alpha 1, and offset 0.25 gives
            // 0.75.
            this.service.getOverlayView().setAlpha(1 - dragPanelInfo.getSlideOffset());
        }

    }
}
