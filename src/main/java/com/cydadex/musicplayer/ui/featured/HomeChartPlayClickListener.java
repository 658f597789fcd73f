package com.cydadex.musicplayer.ui.featured;

import android.view.View;

import com.cydadex.musicplayer.ui.home.items.HeaderItem;

/**
 * Play button on a chart header. It does the same as tapping the header itself.
 */
final class HomeChartPlayClickListener implements View.OnClickListener {
    final HomeAdapter.ChartHolder holder;
    final HeaderItem item;
    HomeChartPlayClickListener(HomeAdapter.ChartHolder holder,HeaderItem item){
        this.holder=holder;
        this.item=item;
    }

        public final void onClick(View v) {
            holder.open(item);
        }
    }
