/*
 * A click listener for a row's more button. It hands that row's track to the item click listener
 * set on the owning adapter.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.view.View;

import com.cydadex.musicplayer.data.enteties.MusicTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class MoreButtonClickListener implements View.OnClickListener {
    final VideoAdapter.VideoViewHolder holder;
    final MusicTrack $item;

    MoreButtonClickListener(VideoAdapter.VideoViewHolder holder, MusicTrack musicTrack) {
        this.holder = holder;
        this.$item = musicTrack;
    }

    @Override
    public final void onClick(View view) {
        Function1<MusicTrack, Unit> itemClickListener = this.holder.getAdapter().getItemClickListener();
        // The adapter's listener is optional. When none is set, the click does nothing, and the
        // Unit result is discarded either way.
        if (itemClickListener != null) {
            Unit invoke = itemClickListener.invoke(this.$item);
        }
    }
}
