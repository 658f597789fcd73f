/*
 * Acts as a one-argument Kotlin function object that routes a selected MusicTrack to
 * TopTracksFragment.selectTrack for its fragment.
 */
package com.cydadex.musicplayer.ui.genres.detailgenre.tracks;

import com.cydadex.musicplayer.data.enteties.MusicTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TrackSelectedHandler extends Lambda implements Function1
{
    final TopTracksFragment fragment;

    TrackSelectedHandler (TopTracksFragment fragment)
    {
        // The argument 1 declares the lambda's arity, which matches the single MusicTrack that
        // invoke takes.
        super(1);
        this.fragment=fragment;
    }

    @Override
    public Object invoke(Object o) {
        onTrackSelected((MusicTrack)o);
        // Returns Unit because Function1 callers expect an Object result.
        return Unit.INSTANCE;
    }

    public final void onTrackSelected (MusicTrack musicTrack)
    {
        // A null track throws here before the fragment is called.
        Intrinsics.checkParameterIsNotNull(musicTrack, "it");
        TopTracksFragment.selectTrack(fragment, musicTrack);
    }
}
