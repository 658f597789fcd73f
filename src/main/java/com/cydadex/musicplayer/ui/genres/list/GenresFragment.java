/*
 * Shows the genre grid screen. After the view is inflated, onViewCreated sets the activity's
 * title, turns off the collapsing toolbar title and adjusts the activity's container. It then
 * fetches a GenresViewModel scoped to this fragment, configures a three-column grid with spacing
 * and span sizes, observes the genre list and asks the view model to load it. Views are looked up
 * through a per-view id cache, which is emptied when the view is destroyed.
 */
package com.cydadex.musicplayer.ui.genres.list;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.device.DensityUtils;
import com.cydadex.musicplayer.device.LayoutUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class GenresFragment extends Fragment
{
    /**
     * Maps view ids to found views. It is created on first lookup and holds entries only for the
     * current view hierarchy.
     */
    private HashMap viewCache;

    public GenresFragment ()
    {
    }

    @Override
    public void onDestroyView ()
    {
        super.onDestroyView();
        // The fragment can outlive its view, so without this clear, cached entries would point
        // into the destroyed hierarchy when the view is recreated.
        clearViewCache();
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState)
    {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(com.cydadex.freemusic.R.layout.fragment_genres, viewGroup, false);
    }

    @Override
    public void onViewCreated (View view, Bundle savedInstanceState)
    {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Activity activity=getActivity();
        // getActivity can be null while detached; each activity step below is skipped in that
        // case.
        if (activity != null)
            activity.setTitle(com.cydadex.freemusic.R.string.genres);
        Activity activity2=getActivity();
        CollapsingToolbarLayout collapsingToolbarLayout=(CollapsingToolbarLayout)null;
        // The toolbar and container live in the activity's layout, not this fragment's. If either
        // id is absent, findViewById gives null and that step is skipped.
        if (activity2 != null)
            collapsingToolbarLayout= (CollapsingToolbarLayout)activity2.findViewById(com.cydadex.freemusic.R.id.collapsingToolbar);
        if (collapsingToolbarLayout != null)
            collapsingToolbarLayout.setTitleEnabled(false);
        Activity activity3=getActivity();
        RelativeLayout relativeLayout=(RelativeLayout)null;
        if (activity3 != null)
            relativeLayout= (RelativeLayout)activity3.findViewById(com.cydadex.freemusic.R.id.rltContainer);
        if (relativeLayout != null)
            LayoutUtils.adjustContainer(relativeLayout);
        // Scoping to this fragment gives the same view model back across configuration changes for
        // as long as the fragment exists.
        ViewModel viewModel=ViewModelProviders.of(this).get(GenresViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026resViewModel::class.java)");
        GenresViewModel genresViewModel=(GenresViewModel)viewModel;
        // The 3 here must match the span count given to GenreSpacingDecoration and the full-row
        // size of 3 that GenreSpanSizeLookup returns for the first item.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(requireContext(), 3);
        RecyclerView recyclerView=(RecyclerView)findCachedViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(gridLayoutManager);
        FragmentActivity context=requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireActivity()");
        // 8 dp is converted to pixels once and used as the grid gap.
        int spacing=DensityUtils.dpToPx(context, 8.0F);
        FragmentActivity context2=requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(context2, "requireActivity()");
        DensityUtils.dpToPx(context2, 8.0F);
        ((RecyclerView)findCachedViewById(ViewIds.recyclerView)).addItemDecoration(new GenreSpacingDecoration(3, spacing, true, 0));
        // With these sizes, item 0 fills a row alone, item 1 takes two columns with item 2 beside
        // it, and later items go three per row. For a gap S, item 1 gets left S and right 2S/3,
        // and item 2 gets left S/3 and right S.
        gridLayoutManager.setSpanSizeLookup(new GenreSpanSizeLookup());
        // Observation follows this view's lifecycle. Each emitted list replaces the adapter.
        genresViewModel.getGenres().observe(getViewLifecycleOwner(), new GenresObserver(this));
        // setValue on the view model emits the list synchronously, and the observer registered
        // just above receives it once this view's lifecycle is active.
        genresViewModel.loadGenres();
    }

    // Looks a view up in the fragment's view once and keeps it for later calls
    public View findCachedViewById (int i)
    {
        // The map is created lazily, so a fragment that never looks anything up never allocates
        // it.
        if (viewCache == null) viewCache = new HashMap();
        View aView = (View) viewCache.get(i);
        // A missing id is stored as null and so is looked up again on the next call.
        if (aView == null)
        {
            View rootView=getView();
            // Before the view exists or after it is gone, getView is null; the method then returns
            // null and caches nothing.
            if (rootView == null) return null;
            aView = rootView.findViewById(i);
            viewCache.put(i, aView);
        }
        return aView;
    }

    public void clearViewCache ()
    {
        // Only the entries are removed; the map itself is kept for reuse with the next view.
        if (viewCache != null) viewCache.clear();
    }
}
