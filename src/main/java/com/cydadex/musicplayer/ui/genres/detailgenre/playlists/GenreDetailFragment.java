/*
 * Shows a genre's playlists tab. It reads the GenreMusic from its arguments and fetches through a
 * GenreDetailViewModel built by the injected factory. GenreMusicObserver then switches the screen
 * between list and error by calling the static bridges.
 */
package com.cydadex.musicplayer.ui.genres.detailgenre.playlists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.base.resource.Status;
import com.cydadex.musicplayer.device.LayoutUtils;
import com.cydadex.musicplayer.ui.BaseFragment;
import com.cydadex.musicplayer.ui.genres.detailgenre.DetailGenreFragment;
import com.cydadex.musicplayer.ui.home.items.GenreMusic;

import java.util.Collections;

import javax.inject.Inject;

/**
 * The playlists tab of a genre: the playlists of the genre's channel.
 */
public final class GenreDetailFragment extends BaseFragment {
    @Inject
    public GenreDetailViewModelFactory viewModelFactory;
    /**
     * Starts empty and is created anew with each view; getAdapter exposes it to other code.
     */
    private GenreMusicAdapter adapter;

    /**
     * Static bridges for GenreMusicObserver.
     */
    public static void showError(GenreDetailFragment fragment) {
        // Passing false makes showState report Status.ERROR.
        fragment.showState(false);
    }

    public static void hideProgress(GenreDetailFragment fragment) {
        // Passing true makes showState report Status.SUCCESS, so the list becomes visible.
        fragment.showState(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_artist_playlists, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come before the ViewModelProviders call, which reads viewModelFactory.
        getApp().getAppComponent().inject(this);
        // requireArguments throws IllegalStateException when no arguments were set;
        // DetailGenreFragment sets them on each tab.
        GenreMusic genre = requireArguments().getParcelable(DetailGenreFragment.Companion.getGenreKey());
        adapter = new GenreMusicAdapter(Collections.emptyList(), genre);
        ((RecyclerView) view.findViewById(ViewIds.recyclerView)).setAdapter(adapter);
        // The view model is scoped to this fragment, so the same one is returned after the view is
        // recreated.
        GenreDetailViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(GenreDetailViewModel.class);
        // Observing with the view's lifecycle removes the observer when the view is destroyed, so
        // a recreated view does not collect a second, stale one.
        viewModel.getResult().observe(getViewLifecycleOwner(), new GenreMusicObserver(this));
        // The view model outlives the view, so coming back to the tab does not load again.
        if (viewModel.getResult().getValue() == null) {
            viewModel.fetchGenreMusic(genre.getChannelId());
        }
    }

    // Shows the list (content) or the error text, never both, and hides the progress bar.
    private void showState(boolean content) {
        // getView is null before onCreateView and after onDestroyView; LayoutUtils receives it as
        // is.
        LayoutUtils.showLoadState(getView(), content ? Status.SUCCESS : Status.ERROR);
    }

    public final GenreMusicAdapter getAdapter() {
        return adapter;
    }
}
