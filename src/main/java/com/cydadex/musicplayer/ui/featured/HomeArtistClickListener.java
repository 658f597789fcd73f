package com.cydadex.musicplayer.ui.featured;

import android.view.View;

import com.cydadex.musicplayer.device.AppEventBus;
import com.cydadex.musicplayer.device.AppHelper;
import com.cydadex.musicplayer.device.CategoryClickEvent;

/**
 * Home artist tile tap. The category click flag is shared with genre and chart taps, so only the
 * first of these is reported.
 */
final class HomeArtistClickListener implements View.OnClickListener {
    final HomeAdapter.ArtistHolder holder;

    HomeArtistClickListener(HomeAdapter.ArtistHolder holder){
        this.holder=holder;
    }

        public final void onClick(View v) {
            // Hands the tapped item to the adapter's onItemClick callback. A tap while the
            // position is NO_POSITION (-1), until the layout after a data change, is ignored.
            if (holder.getAdapterPosition() < 0) return;
            this.holder.adapter.getOnItemClick().invoke(this.holder.adapter.getItems().get(holder.getAdapterPosition()));
            // The category click event is sent only once
            if (!AppHelper.INSTANCE.isCategoryClickSent()) {
                AppHelper.INSTANCE.setCategoryClickSent(true);
                AppEventBus.INSTANCE.post(new CategoryClickEvent("artist"));
            }
        }
    }
