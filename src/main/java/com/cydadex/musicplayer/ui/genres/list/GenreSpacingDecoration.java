/*
 * Computes per-item gap offsets for a RecyclerView whose layout manager must be a
 * GridLayoutManager, so that columns come out equal in width. Positions are shifted by
 * startPosition, and each item's column, span width and row come from the manager's
 * SpanSizeLookup. With includeEdge, the outer sides get a full gap, every row gets one below it
 * and the first row one above; without it, gaps sit only between items.
 */
package com.cydadex.musicplayer.ui.genres.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GenreSpacingDecoration extends RecyclerView.ItemDecoration
{
    /**
     * This should equal the grid's own span count, because the column arithmetic divides the
     * spacing by it.
     */
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final int startPosition;

    public GenreSpacingDecoration (int spanCount, int spacing, boolean includeEdge, int startPosition)
    {
        this.spanCount=spanCount;
        this.spacing=spacing;
        this.includeEdge=includeEdge;
        this.startPosition=startPosition;
    }

    // Spreads the spacing evenly over the columns; items before startPosition get none
    @Override
    public void getItemOffsets (Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state)
    {
        Intrinsics.checkParameterIsNotNull(rect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(recyclerView, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // Positions are made relative to startPosition. With startPosition 0, a view with no
        // adapter position (-1) also falls below zero and gets no offsets.
        int position = recyclerView.getChildAdapterPosition(view) - startPosition;
        if (position < 0)
        {
            rect.left = 0;
            rect.right = 0;
            rect.top = 0;
            rect.bottom = 0;
        } else
        {
            // Column, width and row come from the grid's span sizes, so an item wider than one
            // span gets the gaps of the columns it covers.
            GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanSizeLookup();
            // The lookup works on adapter positions, so startPosition is added back before each
            // query.
            int column = spans.getSpanIndex(position + startPosition, spanCount);
            int columnEnd = column + spans.getSpanSize(position + startPosition);
            // The first row is the span group holding startPosition, so rows of undecorated items
            // before it are not counted.
            boolean firstRow = spans.getSpanGroupIndex(position + startPosition, spanCount) == spans.getSpanGroupIndex(startPosition, spanCount);
            if (!includeEdge)
            {
                // Example with spanCount 3 and spacing 24: columns 0, 1 and 2 get left/right 0/16,
                // 8/8 and 16/0, which leaves a 24 gap between neighbours and none at the edges.
                rect.left = column * spacing / spanCount;
                rect.right = spacing - columnEnd * spacing / spanCount;
                // Only later rows get a top gap, so the first decorated row sits flush at the top.
                if (!firstRow) rect.top = spacing;
            } else
            {
                // Example with spanCount 3 and spacing 24: columns 0, 1 and 2 get left/right 24/8,
                // 16/16 and 8/24, so each edge and each gap is 24. An item spanning all three
                // columns gets 24/24.
                rect.left = spacing - column * spacing / spanCount;
                rect.right = columnEnd * spacing / spanCount;
                if (firstRow) rect.top = spacing;
                // Every item gets a bottom gap, which spaces the rows and also leaves a gap under
                // the last row.
                rect.bottom = spacing;
            }
        }
    }
}
