/*
 * Slides the overlay diagonally as a slide offset changes. The top placement moves right and down
 * from the expanded bounds, the bottom placement moves right and up from the minimized bounds, and
 * other placements ignore updates.
 */
package com.cydadex.musicplayer.services;

import androidx.lifecycle.Observer;

import com.cydadex.musicplayer.device.DensityUtils;
import com.cydadex.musicplayer.player.BottomEmplacement;
import com.cydadex.musicplayer.player.TopEmplacement;

final class SlideObserver<T> implements Observer<Float> {
    final VideoPlaybackService service;

    SlideObserver(VideoPlaybackService service) {
        this.service = service;
    }

    public final void onChanged(Float offset) {
        if(this.service.getEmplacement() instanceof TopEmplacement) {
            // The offset scales fixed dp distances: offset 0.5 moves the window 140dp right and
            // 10dp down from the expanded origin.
            this.service.getLayoutParams().x = (int) (this.service.getExpandedBounds().getX() +
                    offset * DensityUtils.dpToPx(this.service, 280F));
            this.service.getLayoutParams().y = (int) (this.service.getExpandedBounds().getY() +
                    offset * DensityUtils.dpToPx(this.service, 20.0F));
            this.service.getWindowManager().updateViewLayout(this.service.getOverlayView(),
                    this.service.getLayoutParams());
        } else if(this.service.getEmplacement() instanceof BottomEmplacement) {
            this.service.getLayoutParams().x = (int) (this.service.getMinimizedBounds().getX() +
                    offset * DensityUtils.dpToPx(this.service, 280F));
            // The bottom placement travels 56dp upward, so offset 1 puts y 56dp above the
            // minimized y.
            this.service.getLayoutParams().y = (int) (this.service.getMinimizedBounds().getY() -
                    offset * DensityUtils.dpToPx(this.service, 56.0F));
            this.service.getWindowManager().updateViewLayout(this.service.getOverlayView(),
                    this.service.getLayoutParams());
        }

    }
}
