/*
 * Click handler for an artist row that passes the item at the holder's current adapter position to
 * the adapter's onClickArtist callback.
 */
package com.cydadex.musicplayer.ui.artists.list;

import android.view.View;

final class ArtistItemClickListener implements View.OnClickListener {
    final ArtistListAdapter.ArtistViewHolder holder;

    ArtistItemClickListener(ArtistListAdapter.ArtistViewHolder holder) {
        this.holder = holder;
    }

        public final void onClick(View v) {
            // A negative position means the row has no bound item, so the tap is dropped.
            if(holder.getAdapterPosition()>=0)
                holder.adapter.getOnClickArtist().invoke(holder.adapter.getItems().get(holder.getAdapterPosition()));
        }

    }
