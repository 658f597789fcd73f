/*
 * Builds the dashboard as one grid list of home items. onViewCreated injects the presenter,
 * creates the pager adapter and the home adapter over buildItems, and sets a three-span grid with
 * spacing. It then observes new releases and artists from a view model made with the presenter as
 * factory. The static handlers act only on successful resources: releases are stored, and artists
 * replace the artist tiles in the home list. Both handlers post a HomeRefreshTask to the view, and
 * refreshContent copies the stored releases into the pager adapter.
 */
package com.cydadex.musicplayer.ui.featured;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.base.resource.Status;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.data.models.Artist;
import com.cydadex.musicplayer.device.DensityUtils;
import com.cydadex.musicplayer.ui.BaseFragment;
import com.cydadex.musicplayer.ui.home.items.ArtistItem;
import com.cydadex.musicplayer.ui.home.items.ChartItem;
import com.cydadex.musicplayer.ui.home.items.ChartModel;
import com.cydadex.musicplayer.ui.home.items.FeaturedItem;
import com.cydadex.musicplayer.ui.home.items.GenreItem;
import com.cydadex.musicplayer.ui.home.items.GenreMusic;
import com.cydadex.musicplayer.ui.home.items.HeaderItem;
import com.cydadex.musicplayer.ui.home.items.HomeItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * The dashboard: new releases in a pager, the chart strip, the genre tiles and six artists of the
 * device's country, each section under a header that opens its screen.
 */
public final class FeaturedFragment extends BaseFragment {
    /**
     * Also serves as the ViewModelProvider factory for FeaturedViewModel below.
     */
    @Inject
    public ProfilePresenter presenter;
    private HomeAdapter homeAdapter;
    private FeaturedPagerAdapter pagerAdapter;
    /**
     * Starts empty, so a refresh before any releases arrive gives the pager an empty list.
     */
    private List<MusicTrack> newReleases = CollectionsKt.emptyList();

    public static void handleArtists(FeaturedFragment fragment, Resource<List<Artist>> resource) {
        // LOADING, ERROR and a success with null data all leave the tiles unchanged.
        if (resource.getStatus() != Status.SUCCESS || resource.getData() == null) {
            return;
        }
        // The artists section is last, so its tiles are replaced at the end of the list.
        List<HomeItem> items = fragment.getHomeAdapter().getItems();
        // Removing every ArtistItem first makes a repeated emission replace the tiles instead of
        // appending; six artists delivered twice still give six tiles.
        CollectionsKt.removeAll(items, item -> item instanceof ArtistItem);
        for (Artist artist : resource.getData()) {
            items.add(new ArtistItem(artist));
        }
        // The adapter's list has already been changed in place, and the refresh runs later on the
        // view's thread; requireView throws if the view is gone.
        fragment.requireView().post(new HomeRefreshTask(fragment));
    }

    public static void handleTracks(FeaturedFragment fragment, Resource<List<MusicTrack>> resource) {
        if (resource.getStatus() != Status.SUCCESS || resource.getData() == null) {
            return;
        }
        // Only the stored field changes here; the pager gets the releases through refreshContent.
        fragment.newReleases = resource.getData();
        fragment.requireView().post(new HomeRefreshTask(fragment));
    }

    /**
     * Hands the loaded new releases to the pager.
     */
    public static void refreshContent(FeaturedFragment fragment) {
        // A new ArrayList is handed over, so the pager holds its own list, separate from the
        // stored one.
        fragment.pagerAdapter.setItems(new ArrayList<>(fragment.newReleases));
        fragment.pagerAdapter.notifyDataSetChanged();
    }

    public final HomeAdapter getHomeAdapter() {
        return this.homeAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_featured, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before the presenter is used as the factory below.
        this.getApp().getAppComponent().inject(this);
        Context context = requireContext();
        this.pagerAdapter = new FeaturedPagerAdapter(context, new ShowMainActivity(this));
        this.homeAdapter = new HomeAdapter(buildItems(), this.pagerAdapter, new HomeItemNavigator(this));

        // Three spans: artist and genre tiles take one each, every other row the whole width.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setSpanSizeLookup(new HomeSpanSizeLookup(this));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        // The two spacings are 8 dp and 4 dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dpToPx(context, 8.0F), DensityUtils.dpToPx(context, 4.0F)));
        recyclerView.setAdapter(this.homeAdapter);

        FeaturedViewModel viewModel = ViewModelProviders.of(this, this.presenter).get(FeaturedViewModel.class);
        viewModel.getNewReleases().observe(getViewLifecycleOwner(), new NewReleasesResourceObserver(this));
        viewModel.getArtists().observe(getViewLifecycleOwner(), new ArtistsResourceObserver(this));
    }

    /**
     * The fixed order is: new releases header and pager row, charts header and strip, genres
     * header with one tile per genre, then the artists header. handleArtists appends the artist
     * tiles after that header.
     */
    private static List<HomeItem> buildItems() {
        List<HomeItem> items = new ArrayList<>();
        items.add(new HeaderItem(HomeAdapter.NEW_RELEASES));
        // The featured row starts with an empty list.
        items.add(new FeaturedItem(CollectionsKt.emptyList()));
        items.add(new HeaderItem(HomeAdapter.CHARTS));
        items.add(new ChartItem(ChartModel.getCharts()));
        items.add(new HeaderItem(HomeAdapter.GENRES));
        for (GenreMusic genre : GenreMusic.getGenres()) {
            items.add(new GenreItem(genre));
        }
        items.add(new HeaderItem(HomeAdapter.ARTISTS));
        return items;
    }
}
