/*
 * Sets the overlay window's y to each new integer value, but only while the service's placement is
 * compact. Other placements ignore updates.
 */
package com.cydadex.musicplayer.services;

import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.cydadex.musicplayer.player.CompactEmplacement;

import kotlin.jvm.internal.Intrinsics;

final class ProgressObserver<T> implements Observer<Integer> {
    final VideoPlaybackService service;

    ProgressObserver(VideoPlaybackService service) {
        this.service = service;
    }

    public final void onChanged(Integer progress) {
        if(this.service.getEmplacement() instanceof CompactEmplacement) {
            WindowManager.LayoutParams params = this.service.getLayoutParams();
            // A null value fails here, before the layout params or the window are touched.
            Intrinsics.checkExpressionValueIsNotNull(progress, "progress");
            params.y = progress.intValue();
            this.service.getWindowManager()
                    .updateViewLayout(this.service.getOverlayView(), this.service.getLayoutParams());
        }

    }
}
