/*
 * Does the same delegation as HomeHeaderClickListener but is wired to the header's play button. It
 * starts no playback of its own, only the section navigation in HeaderHolder.open.
 */
package com.cydadex.musicplayer.ui.featured;

import android.view.View;

import com.cydadex.musicplayer.ui.home.items.HeaderItem;

/**
 * Play button on a section header. It does the same as tapping the header itself.
 */
final class HomeHeaderPlayClickListener implements View.OnClickListener {
    final HomeAdapter.HeaderHolder holder;
    final HeaderItem item;
    HomeHeaderPlayClickListener(HomeAdapter.HeaderHolder holder,HeaderItem item){
        this.holder=holder;
        this.item=item;
    }

        public final void onClick(View v) {
            holder.open(item);
        }
    }
