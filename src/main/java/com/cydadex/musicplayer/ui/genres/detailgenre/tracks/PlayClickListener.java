package com.cydadex.musicplayer.ui.genres.detailgenre.tracks;

import android.view.View;

import com.cydadex.musicplayer.player.PlaybackController;

final class PlayClickListener implements View.OnClickListener
{
    final TracksAdapter.TrackViewHolder holder;

    PlayClickListener (TracksAdapter.TrackViewHolder trackViewHolder)
    {
        super();
        holder=trackViewHolder;
    }

    @Override
    public final void onClick (View view)
    {
        // The play callback runs first, then the tapped item is played with the adapter's whole
        // item list passed alongside. A tap while the position is NO_POSITION (-1) is ignored.
        if (holder.getAdapterPosition() >= 0)
        {
            holder.adapter.getOnPlayClick().invoke();
            PlaybackController.INSTANCE.playTrack(holder.adapter.getItems().get(holder.getAdapterPosition()), holder.adapter.getItems());
        }
    }
}
