/*
 * Handles a tap on one track row by passing the track this listener was built with to the
 * adapter's onTrackSelected callback.
 */
package com.cydadex.musicplayer.ui.genres.detailgenre.tracks;

import android.view.View;

import com.cydadex.musicplayer.data.enteties.MusicTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class TrackClickListener implements View.OnClickListener
{
    final TracksAdapter.TrackViewHolder holder;
    final MusicTrack track;

    TrackClickListener (TracksAdapter.TrackViewHolder trackViewHolder, MusicTrack musicTrack)
    {
        super();
        holder=trackViewHolder;
        track=musicTrack;
    }

    @Override
    public final void onClick (View view)
    {
        // The callback is read at tap time, not at construction, so a callback set after the row
        // was bound still receives the tap.
        Function1<MusicTrack, Unit> onTrackSelected=holder.adapter.getOnTrackSelected();
        // The callback may be unset; when it is null, the tap does nothing.
        if (onTrackSelected != null)
            onTrackSelected.invoke(track);
    }
}
