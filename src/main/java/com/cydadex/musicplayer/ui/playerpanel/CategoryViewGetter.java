/*
 * A zero-argument Kotlin function that finds the txtCategory TextView in the host activity's root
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

final class CategoryViewGetter extends Lambda<TextView> implements Function0<TextView> {
    final BaseActivity activity;

    CategoryViewGetter(BaseActivity playerHost) {
        super(0);
        this.activity = playerHost;
    }

    @Override
    @NotNull
    public final TextView invoke() {
        View view = this.activity.getRootView();
        if (view != null) {
            return (TextView) view.findViewById(R.id.txtCategory);
        }
        // A null root view makes throwNpe raise a NullPointerException. The throw null that
        // follows only satisfies the compiler.
        Intrinsics.throwNpe();
        throw null;
    }
}
