/*
 * Shows a genre's top-tracks tab. It reads the GenreMusic argument, loads the playlist's tracks
 * through DetailGenreViewModel, and shows them in a TracksAdapter. Observer and click handler
 * classes call back through the static bridges. Selecting a track navigates to VideoPlayerFragment
 * carrying only the track's YouTube id.
 */
package com.cydadex.musicplayer.ui.genres.detailgenre.tracks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.base.resource.Status;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.device.LayoutUtils;
import com.cydadex.musicplayer.device.PlayerEvents;
import com.cydadex.musicplayer.ui.BaseFragment;
import com.cydadex.musicplayer.ui.genres.detailgenre.DetailGenreFragment;
import com.cydadex.musicplayer.ui.home.items.GenreMusic;
import com.cydadex.musicplayer.ui.player2.VideoPlayerFragment;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * The top tracks tab of a genre: the videos of the genre's top-tracks playlist. A tapped row plays
 * the list from it; a track's "more" button opens it in the video player screen.
 */
public final class TopTracksFragment extends BaseFragment {
    @Inject
    public DetailGenreViewModelFactory viewModelFactory;
    @Inject
    public Gson gson;
    /**
     * Rebuilt with each view in onViewCreated.
     */
    private TracksAdapter adapter;

    /**
     * Static bridges for ResourcesObserver and TrackSelectedHandler.
     */
    public static void showTracks(TopTracksFragment fragment, Resource<List<MusicTrack>> resource) {
        // Bridge for ResourcesObserver into the private showResource.
        fragment.showResource(resource);
    }

    public static void selectTrack(TopTracksFragment fragment, MusicTrack track) {
        // The player screen gets only the video id, stored under the key that
        // VideoPlayerFragment's companion exposes.
        Bundle bundle = new Bundle();
        bundle.putString(VideoPlayerFragment.Companion.getVideoIdKey(), track.getYoutubeId());
        // Uses the action that starts from the detail genre screen, because this tab sits inside
        // DetailGenreFragment and NavHostFragment.findNavController walks up the parent fragments
        // to that host's controller.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_detailGenreFragment_to_videoPlayerFragment, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_artist_playlists, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before ViewModelProviders.of, which needs viewModelFactory.
        getApp().getAppComponent().inject(this);
        GenreMusic genre = requireArguments().getParcelable(DetailGenreFragment.Companion.getGenreKey());
        // The row-play callback only fires the track-selected event; the adapter's row listener
        // decides which track plays.
        adapter = new TracksAdapter(Collections.emptyList(), () -> {
            PlayerEvents.INSTANCE.onTrackSelected();
            return Unit.INSTANCE;
        });
        // Set after construction because the adapter's constructor takes only the play callback.
        adapter.setOnTrackSelected(new TrackSelectedHandler(this));
        ((RecyclerView) view.findViewById(ViewIds.recyclerView)).setAdapter(adapter);
        // The view model is scoped to this fragment, so the loaded tracks survive view recreation.
        DetailGenreViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(DetailGenreViewModel.class);
        // Tied to the view's lifecycle, so the observer is dropped when the view is destroyed.
        viewModel.getTracksLiveData().observe(getViewLifecycleOwner(), new ResourcesObserver(this));
        // The view model outlives the view, so coming back to the tab does not load again.
        if (viewModel.getTracksLiveData().getValue() == null) {
            // topTracksPlaylist names the playlist whose videos become the list.
            viewModel.loadTopTracks(genre.getTopTracksPlaylist());
        }
    }

    private void showResource(Resource<List<MusicTrack>> resource) {
        // Only a success replaces the rows; loading and error leave the previous list in the
        // adapter.
        if (resource.getStatus() == Status.SUCCESS) {
            adapter.setItems(resource.getData());
        }
        // The status also decides which of the list, progress and error views LayoutUtils shows.
        LayoutUtils.showLoadState(getView(), resource.getStatus());
    }
}
