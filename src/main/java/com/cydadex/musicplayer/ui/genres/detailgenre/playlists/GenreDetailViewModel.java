/*
 * Holds the genre-detail screen's state: a repository and a LiveData slot for a resource wrapping
 * a list of playlist summaries. fetchGenreMusic starts a coroutine that receives this view model
 * and a channel id, while observers read the outcome through getResult.
 */
package com.cydadex.musicplayer.ui.genres.detailgenre.playlists;

import androidx.lifecycle.MutableLiveData;

import com.cydadex.musicplayer.base.ScopedViewModel;
import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.data.enteties.PlaylistSummary;
import com.cydadex.musicplayer.repository.GenresRepository;
import com.cydadex.musicplayer.ui.featured.AppDispatchers;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class GenreDetailViewModel extends ScopedViewModel {
    private final GenresRepository repository;
    /**
     * Created empty, so observers get nothing until a value is posted.
     */
    private final MutableLiveData<Resource<List<PlaylistSummary>>> result;

    public GenreDetailViewModel(GenresRepository repository) {
        this.repository = repository;
        this.result = new MutableLiveData<>();
    }

    /**
     * Launches with the default start mode, so the work is scheduled immediately; the returned Job
     * lets callers cancel or await this fetch, and each call starts a separate one.
     */
    public final Job fetchGenreMusic(String channelId) {
        return BuildersKt.launch(AppDispatchers.getScope(), getCoroutineContext(), CoroutineStart.DEFAULT, new FetchGenreMusicCoroutine(this, channelId, null));
    }

    public final MutableLiveData<Resource<List<PlaylistSummary>>> getResult() {
        return this.result;
    }

    public final GenresRepository getRepository() {
        return this.repository;
    }
}
