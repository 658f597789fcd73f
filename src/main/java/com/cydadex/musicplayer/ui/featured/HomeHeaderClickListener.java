/*
 * Bound in HeaderHolder.bind with the header the row shows at that moment, so each rebind gives a
 * fresh listener carrying the current item. The click itself only delegates to open.
 */
package com.cydadex.musicplayer.ui.featured;

import android.view.View;

import com.cydadex.musicplayer.ui.home.items.HeaderItem;

/**
 * Tap on a section header, which opens the header item through its holder.
 */
final class HomeHeaderClickListener implements View.OnClickListener {
    final HomeAdapter.HeaderHolder holder;
    final HeaderItem item;
    HomeHeaderClickListener(HomeAdapter.HeaderHolder holder,HeaderItem item){
        this.holder=holder;
        this.item=item;
    }

        public final void onClick(View v) {
            // open returns without navigating when the title matches no known section.
            holder.open(item);
        }
    }
