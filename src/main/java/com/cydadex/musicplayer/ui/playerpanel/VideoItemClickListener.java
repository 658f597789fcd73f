/*
 * A row click listener that plays the track at the holder's current adapter position, passing the
 * adapter's whole list along with it. The position is read at click time, so it matches the row as
 * it is currently bound.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.view.View;

import com.cydadex.musicplayer.player.PlaybackController;

final class VideoItemClickListener implements View.OnClickListener {
    final VideoAdapter.VideoViewHolder holder;

    VideoItemClickListener(VideoAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        PlaybackController.INSTANCE.playTrack(this.holder.getAdapter().getItems().get(this.holder.getAdapterPosition()), this.holder.getAdapter().getItems());
    }
}
