/*
 * A zero-argument Kotlin function that finds the txtTitle TextView in the host activity's root
 * view. It repeats the lookup on every invoke.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.view.View;
import android.widget.TextView;

import com.cydadex.freemusic.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class TitleViewGetter extends Lambda<TextView> implements Function0<TextView> {
    final BaseActivity activity;

    TitleViewGetter(BaseActivity baseActivity) {
        super(0);
        this.activity = baseActivity;
    }

    @Override
    @NotNull
    public final TextView invoke() {
        View view = this.activity.getRootView();
        if (view != null) {
            return (TextView) view.findViewById(R.id.txtTitle);
        }
        // When there is no root view, throwNpe raises a NullPointerException. The throw null is
        // never reached.
        Intrinsics.throwNpe();
        throw null;
    }
}
