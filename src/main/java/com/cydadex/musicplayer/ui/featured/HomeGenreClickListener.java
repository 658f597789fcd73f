/*
 * Passes the tapped genre item to the adapter's onItemClick callback, then reports a genre
 * CategoryClickEvent if no category click has been sent yet.
 */
package com.cydadex.musicplayer.ui.featured;

import android.view.View;

import com.cydadex.musicplayer.device.AppEventBus;
import com.cydadex.musicplayer.device.AppHelper;
import com.cydadex.musicplayer.device.CategoryClickEvent;

final class HomeGenreClickListener implements View.OnClickListener {
    final HomeAdapter.GenreHolder holder;

    HomeGenreClickListener(HomeAdapter.GenreHolder holder){
        this.holder=holder;
    }

        public final void onClick(View v) {
            // A tap while the position is NO_POSITION (-1), until the layout after a data change,
            // is ignored.
            if (holder.getAdapterPosition() < 0) return;
            this.holder.adapter.getOnItemClick().invoke(this.holder.adapter.getItems().get(holder.getAdapterPosition()));

            // The flag is set before posting, so later taps on any category that checks this flag
            // skip the event.
            if (!AppHelper.INSTANCE.isCategoryClickSent()) {
                AppHelper.INSTANCE.setCategoryClickSent(true);
                AppEventBus.INSTANCE.post(new CategoryClickEvent("genre"));
            }

        }

    }
