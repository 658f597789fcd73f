/*
 * A zero-argument Kotlin function that finds the bottom_sheet LinearLayout in the host activity's
 * root view. It does the lookup again on every invoke and caches nothing.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.view.View;
import android.widget.LinearLayout;

import com.cydadex.freemusic.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class BottomSheetLayoutGetter extends Lambda<LinearLayout> implements Function0<LinearLayout> {
    final BaseActivity activity;

    BottomSheetLayoutGetter(BaseActivity playerHost) {
        // Arity 0: this function takes no arguments.
        super(0);
        this.activity = playerHost;
    }

    @Override
    @NotNull
    public final LinearLayout invoke() {
        View view = this.activity.getRootView();
        if (view != null) {
            return (LinearLayout) view.findViewById(R.id.bottom_sheet);
        }
        // With no root view, throwNpe raises a NullPointerException. The throw null after it is
        // never reached.
        Intrinsics.throwNpe();
        throw null;
    }
}
