package com.cydadex.musicplayer.ui.artists.artistdetail.trackList;

import com.cydadex.musicplayer.data.enteties.MusicTrack;

import g.f.a.b_2;
import g.f.b.j_2;
import g.r;

/**
 * Passes the selected track on to the dialog's static handler.
 */
final class TrackSelectedHandler extends j_2 implements b_2 {

    TrackSelectedHandler(ArtistDetailDialog fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object a(Object o) {
        // An argument that is not a MusicTrack throws ClassCastException; otherwise this always
        // returns r.a.
        onTrackSelected((MusicTrack) o);
        return r.a;
    }

    public final void onTrackSelected(MusicTrack track) {
        ArtistDetailDialog.handleTrackSelected(fragment, track);
    }

    final ArtistDetailDialog fragment;

}
