/*
 * A bottom sheet callback that only logs each new state number under the activity's log tag. Slide
 * updates are checked for a non-null sheet and then ignored.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PlayerSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final BaseActivity activity;

    PlayerSheetCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NotNull View bottomSheet, int newState) {
        // Kotlin's parameter check throws at once if a null sheet is passed.
        Intrinsics.checkParameterIsNotNull(bottomSheet, "bottomSheet");
        Log.d(this.activity.getLogTag(), "New state:" + newState);
    }

    @Override
    public void onSlide(@NotNull View bottomSheet, float slideOffset) {
        Intrinsics.checkParameterIsNotNull(bottomSheet, "bottomSheet");
    }
}
