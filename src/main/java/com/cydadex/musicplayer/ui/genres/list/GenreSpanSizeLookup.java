/*
 * Gives the first grid item three spans, the second two, and every later item one.
 */
package com.cydadex.musicplayer.ui.genres.list;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GenreSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{
    GenreSpanSizeLookup ()
    {
    }

    @Override
    public int getSpanSize (int i)
    {
        if (i == 0) return 3;
        else if (i == 1) return 2;
        else return 1;
    }
}
