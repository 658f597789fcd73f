package com.cydadex.musicplayer.ui.genres.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GenreSpacingDecoration extends RecyclerView.ItemDecoration
{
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
        // Positions are counted from startPosition. Earlier items get zero offsets on all sides.
        int _position = recyclerView.getChildAdapterPosition(view) - startPosition;
        if (_position < 0)
        {
            rect.left = 0;
            rect.right = 0;
            rect.top = 0;
            rect.bottom = 0;
        } else
        {
            int column = _position % spanCount;
            if (!includeEdge)
            {
                rect.left = column * spacing / spanCount;
                rect.right = spacing - (column + 1) * spacing / spanCount;
                // Without edges, only rows after the first get a top gap.
                if (_position >= spanCount) rect.top = spacing;
            } else
            {
                // For example, with 3 spans and 24 px the columns get left/right 24/8, 16/16 and
                // 8/24, so the edges and every inner gap are 24 px.
                rect.left = spacing - column * spacing / spanCount;
                rect.right = (column + 1) * spacing / spanCount;
                if (_position < spanCount) rect.top = spacing;
                // With edges, the first row also gets a top gap and every row gets a bottom gap.
                rect.bottom = spacing;
            }
        }
    }
}
