/*
 * Click handler for a track row's more button: on each click it runs the adapter's optional more
 * action with the track the row was bound to.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.trackList;

import android.view.View;

import com.cydadex.musicplayer.data.enteties.MusicTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class MoreClickListener implements View.OnClickListener {

    MoreClickListener(TrackAdapter.TrackViewHolder holder, MusicTrack track) {
        this.holder = holder;
        this.track = track;
    }

    @Override
    public final void onClick(View view) {
        // The action is read at click time rather than at construction, so an action set after
        // binding still applies. When none is set, the click does nothing.
        Function1<MusicTrack, Unit> moreClickAction = holder.adapter.getMoreClickAction();
        if (moreClickAction != null) {
            moreClickAction.invoke(track);
        }
    }

    final TrackAdapter.TrackViewHolder holder;

    final MusicTrack track;

}
