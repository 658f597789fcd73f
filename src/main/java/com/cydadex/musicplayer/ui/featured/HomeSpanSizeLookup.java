/*
 * Gives span sizes for the dashboard grid, read from the item view types of the fragment's
 * HomeAdapter, so that tiles share a row while the pager, headers and charts take all of it.
 */
package com.cydadex.musicplayer.ui.featured;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final FeaturedFragment fragment;

    HomeSpanSizeLookup(FeaturedFragment fragment) {
        this.fragment=fragment;
    }

    // View types 4 and 5 take a single column, all others span the whole row
    public int getSpanSize(int position) {
            // The adapter is asked anew for each position, so this follows whatever list the
            // fragment's adapter holds at layout time; the position must be within that list.
            int viewType = this.fragment.getHomeAdapter().getItemViewType(position);
            switch(viewType) {
                case 5:
                case 4:
                    return 1;
                default:
                    // With 3 as the full row, types 4 and 5 fit three per row. The grid must use 3
                    // spans.
                    return 3;
            }
        }

    }
