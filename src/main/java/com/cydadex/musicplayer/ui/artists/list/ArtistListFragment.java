/*
 * Shows all artists with a letter side bar. onViewCreated injects the factory and wires an empty
 * adapter, a linear layout manager, a scroll listener and the side bar listener. It then observes
 * the view model's artists and starts a load tagged with logTag. The public getters expose the
 * adapter, the tag, the side bar and a null-safe view lookup outside the class.
 */
package com.cydadex.musicplayer.ui.artists.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.base.views.SideBar;
import com.cydadex.musicplayer.ui.BaseFragment;

import java.util.Collections;

import javax.inject.Inject;

import kotlin.jvm.internal.Ref;

/**
 * All artists, sorted by name, with an A-Z side bar that jumps the list to a letter and follows
 * the scroll. A tapped artist opens its screen.
 */
public final class ArtistListFragment extends BaseFragment {
    @Inject
    public ArtistListViewModelFactory viewModelFactory;
    private ArtistListAdapter artistAdapter;
    private final String logTag = "ArtistListFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_artist_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before viewModelFactory is used further down.
        getApp().getAppComponent().inject(this);
        artistAdapter = new ArtistListAdapter(Collections.emptyList(), new ArtistSelectedAction(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recycler = view.findViewById(ViewIds.recycler);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(artistAdapter);
        // The scroll listener shares the list's layout manager and gets a fresh IntRef, a mutable
        // int holder it can keep across scroll callbacks.
        recycler.addOnScrollListener(new ArtistScrollListener(this, layoutManager, new Ref.IntRef()));
        // getSideBar goes through requireView, which works here because the view already exists.
        getSideBar().setOnTouchLetterListener(new ArtistSideBarListener(this));
        ArtistListViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(ArtistListViewModel.class);
        viewModel.getArtists().observe(getViewLifecycleOwner(), new ArtistListObserver(this));
        // load runs on every view creation with no check for a held value, so coming back to this
        // screen loads again.
        viewModel.load(logTag);
    }

    public final ArtistListAdapter getArtistAdapter() {
        return artistAdapter;
    }

    public final String getLogTag() {
        return logTag;
    }

    public final SideBar getSideBar() {
        // requireView throws when there is no view, unlike findViewById below, which returns null.
        return requireView().findViewById(ViewIds.sideBar);
    }

    /**
     * A view of this fragment's layout, or null before the view exists.
     */
    public final View findViewById(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }
}
