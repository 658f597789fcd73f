package com.cydadex.musicplayer.ui.artists.artistdetail.trackList;

import android.view.View;

import com.cydadex.musicplayer.data.enteties.MusicTrack;

import g.f.a.b_2;
import g.r;

/**
 * Keeps the track it was built with, so each bind creates a new instance for the row's current
 * item.
 */
final class MoreClickListener implements View.OnClickListener {

    MoreClickListener(TrackAdapter.TrackViewHolder holder, MusicTrack track) {
        this.holder = holder;
        this.track = track;
    }

    @Override
    public final void onClick(View view) {
        b_2<MusicTrack, r> moreClickAction = holder.adapter.getMoreClickAction();
        // With no action set, the tap does nothing.
        if (moreClickAction != null) {
            moreClickAction.a(track);
        }
    }

    final TrackAdapter.TrackViewHolder holder;

    final MusicTrack track;

}
