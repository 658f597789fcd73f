package com.cydadex.musicplayer.ui.artists.artistdetail.trackList;

import com.cydadex.musicplayer.data.enteties.MusicTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the selected track on to the fragment's static handler.
 */
final class TrackSelectedHandler extends Lambda implements Function1 {

    TrackSelectedHandler(ArtistVideosFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a MusicTrack throws ClassCastException; otherwise this always
        // returns Unit.INSTANCE.
        onTrackSelected((MusicTrack) o);
        return Unit.INSTANCE;
    }

    public final void onTrackSelected(MusicTrack track) {
        ArtistVideosFragment.handleTrackSelected(fragment, track);
    }

    final ArtistVideosFragment fragment;

}
