/*
 * Keeps the playlist's track list as LiveData and starts loading it as a coroutine.
 * loadPlaylistVideos launches PlaylistVideosLoader, giving it this view model and the playlist id,
 * in the scope from AppDispatchers with this view model's coroutine context. The repository and
 * the videos LiveData are exposed through getters so that work and the observers can reach them.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist;

import androidx.lifecycle.MutableLiveData;

import com.cydadex.musicplayer.base.ScopedViewModel;
import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.repository.PlaylistRepository;
import com.cydadex.musicplayer.ui.featured.AppDispatchers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * ViewModel for the Playlist/Video Detail screen.
 */
public final class PlaylistVideosViewModel extends ScopedViewModel {

    private final PlaylistRepository playlistRepository;
    /**
     * Starts with no value, so observers receive nothing until a Resource is set. The getter
     * returns this same object, so callers outside can also set it.
     */
    private final MutableLiveData<Resource<List<MusicTrack>>> videos = new MutableLiveData<>();

    public PlaylistVideosViewModel(PlaylistRepository playlistRepository) {
        Intrinsics.checkParameterIsNotNull(playlistRepository, "playlistRepository");
        this.playlistRepository = playlistRepository;
    }

    public final Job loadPlaylistVideos(String playlistId) {
        Intrinsics.checkParameterIsNotNull(playlistId, "playlistId");
        // CoroutineStart.DEFAULT schedules the loader immediately. The returned Job lets a caller
        // cancel or wait for this load, and each call launches a separate load.
        return BuildersKt.launch(AppDispatchers.getScope(), getCoroutineContext(), CoroutineStart.DEFAULT, new PlaylistVideosLoader(this, playlistId));
    }

    public final PlaylistRepository getPlaylistRepository() {
        return this.playlistRepository;
    }

    public final MutableLiveData<Resource<List<MusicTrack>>> getVideos() {
        return this.videos;
    }
}
