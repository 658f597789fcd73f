/*
 * A one-argument Kotlin function object that passes a tapped MusicTrack to
 * PlaylistVideosFragment.handleTrackSelected for the fragment it was built with.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist;

import com.cydadex.musicplayer.data.enteties.MusicTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TrackSelectedHandler extends Lambda implements Function1 {
    final PlaylistVideosFragment fragment;

    TrackSelectedHandler(PlaylistVideosFragment playlistVideosFragment) {
        // 1 is the function's arity, which Kotlin's Lambda base class requires.
        super(1);
        this.fragment = playlistVideosFragment;
    }

    @Override
    public Object invoke(Object t) {
        onTrackSelected((MusicTrack) t);
        // Returning Unit.INSTANCE lets Kotlin callers treat this as a function with no result.
        return Unit.INSTANCE;
    }

    public final void onTrackSelected(MusicTrack track) {
        Intrinsics.checkParameterIsNotNull(track, "track");
        PlaylistVideosFragment.handleTrackSelected(this.fragment, track);
    }
}
