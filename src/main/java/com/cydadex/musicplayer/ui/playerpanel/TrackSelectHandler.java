/*
 * A one-argument Kotlin function that receives a selected track, hands it to
 * BaseActivity.showTrack for its host activity, and returns Unit.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import com.cydadex.musicplayer.data.enteties.MusicTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class TrackSelectHandler extends Lambda implements Function1 {
    final BaseActivity activity;

    TrackSelectHandler(BaseActivity playerHost) {
        super(1);
        this.activity = playerHost;
    }

    @Override
    public Object invoke(Object track) {
        // The untyped invoke casts its argument to MusicTrack, so a value of any other type fails
        // with ClassCastException. selectTrack then rejects null.
        selectTrack((MusicTrack) track);
        return Unit.INSTANCE;
    }

    public final void selectTrack(@NotNull MusicTrack track) {
        Intrinsics.checkParameterIsNotNull(track, "track");
        BaseActivity.showTrack(this.activity, track);
    }
}
