package com.cydadex.musicplayer.ui.featured;

import android.view.View;

import com.cydadex.musicplayer.ui.home.items.HeaderItem;

/**
 * Tap on a chart header, which opens the header item through its holder.
 */
final class HomeChartClickListener implements View.OnClickListener {
    final HomeAdapter.ChartHolder holder;
    final HeaderItem item;
    HomeChartClickListener(HomeAdapter.ChartHolder holder,HeaderItem item){
        this.holder=holder;
        this.item=item;
    }

        public final void onClick(View v) {
            holder.open(item);
        }
    }
