package com.cydadex.musicplayer.ui.artists.artistdetail.trackList;

import androidx.lifecycle.x;

import com.cydadex.musicplayer.base.ScopedViewModel;
import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.repository.ArtistsRepository;
import com.cydadex.musicplayer.ui.featured.AppDispatchers;

import java.util.List;

import kotlinx.coroutines.ga;

public final class ArtistDetailViewModel extends ScopedViewModel {

	/**
	 * Each call starts a new ArtistVideosLoader for channelId. Nothing here stops an earlier load,
	 * so repeated calls can overlap.
	 */
	public final ga loadTracks(String channelId) {
		// mask 2: the start mode is left at its default
		return kotlinx.coroutines.d_2.a(AppDispatchers.getScope(), a(),
				null,
				new ArtistVideosLoader(this, channelId, null),
				2, null);
	}
	private final ArtistsRepository repository;
	private final x<Resource<List<MusicTrack> >> tracks;

	public final ArtistsRepository getRepository() {
		return repository;
	}
	public final x<Resource<List<MusicTrack> >> getTracks() {
		return tracks;
	}

	public ArtistDetailViewModel( ArtistsRepository repository) {
		super();
		// The repository stays fixed for the model's lifetime and is exposed through
		// getRepository.
		this.repository = repository;
		tracks = new x();
	}
}
