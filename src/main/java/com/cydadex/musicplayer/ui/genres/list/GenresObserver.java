/*
 * Receives each genre list from the LiveData it observes and installs a new GenresAdapter for that
 * list on the fragment's recycler view, which it finds through the fragment's view cache.
 */
package com.cydadex.musicplayer.ui.genres.list;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.ui.home.items.GenreMusic;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class GenresObserver<T> implements Observer
{
    final GenresFragment fragment;

    GenresObserver (GenresFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onChanged (Object obj)
    {
        showGenres((List)obj);
    }

    public final void showGenres (List<GenreMusic> list)
    {
        RecyclerView recyclerView=(RecyclerView)fragment.findCachedViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        // Both the recycler view and the list are null-checked before anything changes; a null
        // value throws here.
        Intrinsics.checkExpressionValueIsNotNull(list, "genres");
        // The layout manager, span lookup and spacing decoration belong to the RecyclerView, so
        // they stay in place when the adapter is swapped.
        recyclerView.setAdapter(new GenresAdapter(list));
    }
}
