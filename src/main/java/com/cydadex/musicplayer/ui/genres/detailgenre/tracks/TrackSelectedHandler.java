package com.cydadex.musicplayer.ui.genres.detailgenre.tracks;

import com.cydadex.musicplayer.data.enteties.MusicTrack;

import g.f.b.i_2;
import g.r;

final class TrackSelectedHandler extends g.f.b.j_2 implements g.f.a.b_2
{
    final DetailGenreView fragment;

    TrackSelectedHandler (DetailGenreView view)
    {
        super(1);
        fragment=view;
    }

    @Override
    public Object a(Object o) {
        // The argument is cast to MusicTrack before forwarding, so a value of another type fails
        // here, not in the fragment.
        onTrackSelected((MusicTrack)o);
        return r.a;
    }

    public final void onTrackSelected (MusicTrack musicTrack)
    {
        i_2.b(musicTrack, "it");
        DetailGenreView.selectTrack(fragment, musicTrack);
    }
}
