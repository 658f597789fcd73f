/*
 * Lists the tracks of an artist's channel. onViewCreated injects the view model factory, reads the
 * Artist from the arguments, and builds the track adapter with a row action and a more action. It
 * then observes the view model's tracks and loads them by the artist's channel id only when no
 * value is held. Each Resource goes through handleTracksResource to showResource, which fills the
 * adapter on success and hands the status to LayoutUtils for the load-state views.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.trackList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.base.resource.Status;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.data.models.Artist;
import com.cydadex.musicplayer.device.AppActions;
import com.cydadex.musicplayer.device.LayoutUtils;
import com.cydadex.musicplayer.ui.BaseFragment;
import com.cydadex.musicplayer.ui.artists.artistdetail.ArtistFragment;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The "Videos" tab of an artist: the videos of the artist's channel. A tapped row plays the list
 * from it; a track's "more" button opens the track options.
 */
public final class ArtistVideosFragment extends BaseFragment {
    @Inject
    public ArtistDetailViewModelFactory viewModelFactory;
    @Inject
    public Gson gson;
    private TrackAdapter adapter;

    /**
     * Static bridges for TrackSelectedHandler and TracksObserver.
     */
    public static void handleTrackSelected(ArtistVideosFragment fragment, MusicTrack track) {
        // requireActivity throws if the fragment is detached when this is called.
        AppActions.INSTANCE.openPlayer(fragment.requireActivity(), track);
    }

    public static void handleTracksResource(ArtistVideosFragment fragment, Resource<List<MusicTrack>> resource) {
        fragment.showResource(resource);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_artist_playlists, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before viewModelFactory is read below.
        getApp().getAppComponent().inject(this);
        // The Artist is read under ArtistFragment's key; if it is absent, artist is null and the
        // channel-id lookup below throws.
        Artist artist = requireArguments().getParcelable(ArtistFragment.Companion.getArtistKey());
        adapter = new TrackAdapter(Collections.emptyList(), artist, new OpenMainActivityHandler(this));
        adapter.setMoreClickAction(new TrackSelectedHandler(this));
        ((RecyclerView) view.findViewById(ViewIds.recyclerView)).setAdapter(adapter);
        ArtistDetailViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(ArtistDetailViewModel.class);
        // Observing with the view lifecycle owner stops updates when the view is destroyed, while
        // the view model keeps its value.
        viewModel.getTracks().observe(getViewLifecycleOwner(), new TracksObserver(this));
        // The view model outlives the view, so coming back to the tab does not load again.
        if (viewModel.getTracks().getValue() == null) {
            viewModel.loadTracks(artist.getChannelId());
        }
    }

    private void showResource(Resource<List<MusicTrack>> resource) {
        // Only SUCCESS replaces the items; LOADING and ERROR keep whatever rows were shown before.
        if (resource.getStatus() == Status.SUCCESS) {
            adapter.setItems(resource.getData());
        }
        // This runs for every status, after any new items are set.
        LayoutUtils.showLoadState(getView(), resource.getStatus());
    }
}
