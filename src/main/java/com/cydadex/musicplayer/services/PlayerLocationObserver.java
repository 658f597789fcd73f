package com.cydadex.musicplayer.services;

import androidx.lifecycle.Observer;

import com.cydadex.musicplayer.player.Emplacement;
import com.cydadex.musicplayer.player.FloatingEmplacement;
import com.cydadex.musicplayer.player.FullscreenEmplacement;

final class PlayerLocationObserver<T> implements Observer< Emplacement> {
    final VideoPlaybackService service;

    PlayerLocationObserver(VideoPlaybackService service) {
        this.service = service;
    }

    public final void onChanged(Emplacement it) {
        // Every other observer branches on this stored placement, so it has to be updated first.
        this.service.setEmplacement(it);
        boolean fullscreen;
        if(it instanceof FullscreenEmplacement) {
            fullscreen = true;
        } else {
            fullscreen = false;
        }

        this.service.setFullscreen(fullscreen);
        // Window flags: the floating player additionally may not extend beyond the screen.
        if(it instanceof FloatingEmplacement) {
            this.service.getLayoutParams().flags = 264;
        } else {
            this.service.getLayoutParams().flags = 776;
        }

        // The whole layout is rebuilt from the placement, discarding any drag or slide offsets
        // applied earlier.
        this.service.getLayoutParams().x = it.getX();
        this.service.getLayoutParams().y = it.getY();
        this.service.getLayoutParams().width = it.getWidth();
        this.service.getLayoutParams().height = it.getHeight();
        this.service.getWindowManager()
                .updateViewLayout(this.service.getOverlayView(), this.service.getLayoutParams());
        // Undoes any fade the bottom placement left from DragPanelObserver.
        this.service.getOverlayView().setAlpha(1.0F);
    }
}
