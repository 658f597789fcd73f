/*
 * Cross-fades the player's main view and top bar as the sliding panel moves. It also enables the
 * full-screen button only while the panel is fully expanded.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cydadex.musicplayer.ViewIds;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class PlayerPanelSlideListener implements SlidingUpPanelLayout.PanelSlideListener {
    final PlayerFragment fragment;

    PlayerPanelSlideListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public void onPanelSlide(@Nullable View panel, float slideOffset) {
        // The message is labelled slideOffset but logs the panel view's Y position, or null when
        // no panel view is given.
        String logTag = this.fragment.getLogTag();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("slideOffset = ");
        Float f = null;
        if (panel != null) {
            f = Float.valueOf(panel.getY());
        }
        stringBuilder.append(f);
        Log.d(logTag, stringBuilder.toString());
        RelativeLayout mainView = (RelativeLayout) this.fragment.findView(ViewIds.mainView);
        Intrinsics.checkExpressionValueIsNotNull(mainView, "mainView");
        // The two alphas always add up to 1. At offset 0.25 the main view is 25% opaque and the
        // top bar 75%, so one fades in as the other fades out.
        mainView.setAlpha(slideOffset);
        LinearLayout topBarView = (LinearLayout) this.fragment.findView(ViewIds.topBarView);
        Intrinsics.checkExpressionValueIsNotNull(topBarView, "topBarView");
        topBarView.setAlpha(1.0f - slideOffset);
    }

    @Override
    public void onPanelStateChanged(@Nullable View panel, @Nullable SlidingUpPanelLayout.PanelState previousState, @Nullable SlidingUpPanelLayout.PanelState newState) {
        ImageButton btnFullScreen = (ImageButton) this.fragment.findView(ViewIds.btnFullScreen);
        Intrinsics.checkExpressionValueIsNotNull(btnFullScreen, "btnFullScreen");
        // Any new state other than EXPANDED, including null, disables the button.
        btnFullScreen.setEnabled(newState == SlidingUpPanelLayout.PanelState.EXPANDED);
    }
}
