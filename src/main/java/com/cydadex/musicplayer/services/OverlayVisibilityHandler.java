/*
 * One-argument function that shows or hides the overlay player. Showing it pauses the YouTube
 * player one second later, and hiding it resumes playback one second later.
 */
package com.cydadex.musicplayer.services;

import android.os.Handler;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.cydadex.musicplayer.device.LayoutUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OverlayVisibilityHandler extends Lambda implements Function1 {
    final VideoPlaybackService service;

    OverlayVisibilityHandler(VideoPlaybackService service) {
        // super(1) declares an arity of one to the Lambda base.
        super(1);
        this.service = service;
    }

    public Object invoke(Object value) {
        // The argument must be a non-null Boolean, or the cast or the unboxing throws.
        this.applyVisibility(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void applyVisibility(boolean visible) {
        if(visible) {
            LayoutUtils.show(this.service.getOverlayView());
            // The player is looked up when the task runs, not when it is posted, so the call is
            // skipped if none has been set by then.
            this.service.getHandler().postDelayed(new Runnable() {
                public final void run() {
                    YouTubePlayer youTubePlayer = service.getYouTubePlayer();
                    if(youTubePlayer != null) {
                        youTubePlayer.pause();
                    }

                }
            }, 1000L);
        } else {
            LayoutUtils.hide(this.service.getOverlayView());
            this.service.getHandler().postDelayed(new Runnable() {
                public final void run() {
                    YouTubePlayer youTubePlayer = service.getYouTubePlayer();
                    if(youTubePlayer != null) {
                        youTubePlayer.play();
                    }

                }
            }, 1000L);
        }

    }
}
