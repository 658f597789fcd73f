package com.cydadex.musicplayer.ui.artists.artistdetail.trackList;

import android.view.View;

import com.cydadex.musicplayer.player.PlaybackController;

final class PlayTrackClickListener implements View.OnClickListener {

    PlayTrackClickListener(TrackAdapter.TrackViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The callback runs before playTrack, which gets the tapped track and the adapter's list
        // as it is at click time. A tap while the position is NO_POSITION (-1) is ignored.
        if (holder.getAdapterPosition() >= 0) {
            holder.adapter.getVideoSelectedCallback().invoke();
            PlaybackController.INSTANCE.playTrack(holder.adapter.getItems().get(holder.getAdapterPosition()), holder.adapter.getItems());
        }

    }

    final TrackAdapter.TrackViewHolder holder;

}
