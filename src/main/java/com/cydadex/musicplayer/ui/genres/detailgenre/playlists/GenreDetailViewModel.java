package com.cydadex.musicplayer.ui.genres.detailgenre.playlists;

import androidx.lifecycle.x;

import com.cydadex.musicplayer.base.ScopedViewModel;
import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.data.enteties.PlaylistSummary;
import com.cydadex.musicplayer.repository.GenresRepository;
import com.cydadex.musicplayer.ui.featured.AppDispatchers;

import java.util.List;

import kotlinx.coroutines.ga;

public final class GenreDetailViewModel extends ScopedViewModel {
    private final GenresRepository repository;
    private final x<Resource<List<PlaylistSummary>>> result;

    public GenreDetailViewModel(GenresRepository repository) {
        this.repository = repository;
        // Created once, so getResult always returns the same instance.
        this.result = new x<>();
    }

    /**
     * Each call starts a new fetch on the IO dispatcher within this view model's coroutine
     * context. Earlier fetches are not cancelled here.
     */
    public final ga fetchGenreMusic(String channelId) {
        return kotlinx.coroutines.d_2.a(AppDispatchers.getIo(), getCoroutineContext(), null, new FetchGenreMusicCoroutine(this, channelId, null), 2, null);
    }

    public final x<Resource<List<PlaylistSummary>>> getResult() {
        return this.result;
    }

    public final GenresRepository getRepository() {
        return this.repository;
    }
}
