/*
 * Moves and resizes the overlay window whenever the requested placement changes. The service
 * records the placement and a fullscreen flag, the window flags are chosen by placement type, and
 * position and size are copied from the placement before a single layout update.
 */
package com.cydadex.musicplayer.services;

import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.cydadex.musicplayer.player.Emplacement;
import com.cydadex.musicplayer.player.FloatingEmplacement;
import com.cydadex.musicplayer.player.FullscreenEmplacement;

final class PlayerLocationObserver<T> implements Observer< Emplacement> {
    final VideoPlaybackService service;

    PlayerLocationObserver(VideoPlaybackService service) {
        this.service = service;
    }

    public final void onChanged(Emplacement emplacement) {
        this.service.setEmplacement(emplacement);
        this.service.setFullscreen(emplacement instanceof FullscreenEmplacement);
        // Window flags: the floating player additionally may not extend beyond the screen.
        if(emplacement instanceof FloatingEmplacement) {
            // Both branches keep FLAG_NOT_FOCUSABLE, so the overlay never takes key input focus.
            this.service.getLayoutParams().flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        } else {
            this.service.getLayoutParams().flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        }

        // All four values are set before updateViewLayout, so the window moves and resizes in one
        // step.
        this.service.getLayoutParams().x = emplacement.getX();
        this.service.getLayoutParams().y = emplacement.getY();
        this.service.getLayoutParams().width = emplacement.getWidth();
        this.service.getLayoutParams().height = emplacement.getHeight();
        this.service.getWindowManager()
                .updateViewLayout(this.service.getOverlayView(), this.service.getLayoutParams());
        // Restores full opacity and undoes the fade DragPanelObserver applies in the bottom
        // placement.
        this.service.getOverlayView().setAlpha(1.0F);
    }
}
