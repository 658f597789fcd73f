/*
 * Keeps an artist's track list as a LiveData resource and starts coroutines that load it.
 * loadTracks launches an ArtistVideosLoader in the app scope, using this view model's coroutine
 * context. The loader is given this view model and the channel id, which gives it access to the
 * repository and to tracks.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.trackList;

import androidx.lifecycle.MutableLiveData;

import com.cydadex.musicplayer.base.ScopedViewModel;
import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.repository.ArtistsRepository;
import com.cydadex.musicplayer.ui.featured.AppDispatchers;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ArtistDetailViewModel extends ScopedViewModel {

	/**
	 * Each call starts and returns a new Job, and earlier jobs are not cancelled here, so repeated
	 * calls can leave several loads running at once.
	 */
	public final Job loadTracks(String channelId) {
		// The start mode is left at its default
		return BuildersKt.launch(AppDispatchers.getScope(), getCoroutineContext(),
				CoroutineStart.DEFAULT,
				new ArtistVideosLoader(this, channelId, null));
	}
	private final ArtistsRepository repository;
	private final MutableLiveData<Resource<List<MusicTrack> >> tracks;

	public final ArtistsRepository getRepository() {
		return repository;
	}
	public final MutableLiveData<Resource<List<MusicTrack> >> getTracks() {
		return tracks;
	}

	public ArtistDetailViewModel( ArtistsRepository repository) {
		super();
		this.repository = repository;
		// tracks starts out with no value, so observers receive nothing until a value is set.
		tracks = new MutableLiveData();
	}
}
