/*
 * Lets the user drag the overlay player while it is in the floating placement. A press records the
 * window position and the raw touch position, and each move offsets the window by the finger's
 * travel and checks whether the close target has been reached. Release decides between a tap,
 * which opens MainActivity, and a drop on the close target, which stops the service. For any other
 * placement, all events are consumed without effect.
 */
package com.cydadex.musicplayer.services;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.cydadex.musicplayer.device.DensityUtils;
import com.cydadex.musicplayer.player.FloatingEmplacement;
import com.cydadex.musicplayer.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PanelTouchListener implements View.OnTouchListener {
    /**
     * Window position at press time; each move is applied relative to it, not to the previous
     * move.
     */
    private int startX;
    private int startY;
    private int lastAction;
    /**
     * Raw screen coordinates at press time, used both for the drag deltas and for the tap test on
     * release.
     */
    private float touchStartRawX;
    private float touchStartRawY;
    final VideoPlaybackService service;

    PanelTouchListener(VideoPlaybackService service) {
        this.service = service;
    }

    public boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        Intrinsics.checkParameterIsNotNull(event, "event");
        if(!(this.service.getEmplacement() instanceof FloatingEmplacement)) {
            return true;
        } else {
            switch(event.getAction()) {
                // ACTION_DOWN shows the close target (0 is VISIBLE) and takes the start snapshot.
                case 0:
                    this.service.getCloseView().setVisibility(0);
                    this.startX = this.service.getLayoutParams().x;
                    this.startY = this.service.getLayoutParams().y;
                    this.touchStartRawX = event.getRawX();
                    this.touchStartRawY = event.getRawY();
                    break;
                case 1:
                    // ACTION_UP hides the close target again (8 is GONE).
                    this.service.getCloseView().setVisibility(8);
                    float x = event.getRawX();
                    float y = event.getRawY();
                    // The tap test runs first, so a short press counts as a tap even when the
                    // close target is activated.
                    if(this.service.isTap(this.touchStartRawX, x, this.touchStartRawY, y)) {
                        Intent intent = new Intent(this.service, MainActivity.class);
                        intent.putExtra("from_player_service", true);
                        // FLAG_ACTIVITY_NEW_TASK, required when starting from a service
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.service.startActivity(intent);
                    } else if(this.service.getCloseView().isActivated()) {
                        this.service.stopSelf();
                    }
                    break;
                case 2:
                    // ACTION_MOVE: a start x of 100 and a finger moved 40.6px right give x 140,
                    // because the delta is truncated toward zero.
                    this.service.getLayoutParams().x = this.startX + (int) (event.getRawX() -
                            this.touchStartRawX);
                    this.service.getLayoutParams().y = this.startY + (int) (event.getRawY() -
                            this.touchStartRawY);
                    this.service.getWindowManager().updateViewLayout(this.service.getOverlayView(),
                            this.service.getLayoutParams());
                    this.lastAction = event.getAction();
                    // For example, screen 1920 minus y 1500, player 300 and close target 150 gives
                    // -30, which activates it.
                    int layoutY = this.service.getLayoutParams().y;
                    // The close target is activated once the player is dragged down onto it.
                    this.service.getCloseView().setActivated(
                            DensityUtils.screenSize(this.service).getHeight() - layoutY -
                                    this.service.getPlayerView().getHeight() -
                                    this.service.getCloseView().getHeight() <= 0);
                    // Moves return here, so the lastAction write below runs only for down and up.
                    return true;
                default:
                    // Other actions, such as cancel, are reported as unhandled and leave the close
                    // target's visibility as it was.
                    return false;
            }

            this.lastAction = event.getAction();
            return true;
        }
    }
}
