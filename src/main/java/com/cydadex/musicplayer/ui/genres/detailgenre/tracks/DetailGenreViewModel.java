/*
 * Holds the top-tracks list in a LiveData of Resource values and starts loading it. loadTopTracks
 * launches a TopTracksLoader coroutine in AppDispatchers.getScope() under this view model's
 * coroutine context, and hands the loader this view model and the playlist string. The getters
 * expose the repository and the live data to that loader and to observers.
 */
package com.cydadex.musicplayer.ui.genres.detailgenre.tracks;

import androidx.lifecycle.MutableLiveData;

import com.cydadex.musicplayer.base.ScopedViewModel;
import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.repository.GenresRepository;
import com.cydadex.musicplayer.ui.featured.AppDispatchers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class DetailGenreViewModel extends ScopedViewModel
{
    private final GenresRepository repository;
    private final MutableLiveData<Resource<List<MusicTrack>>> tracksLiveData;

    public DetailGenreViewModel (GenresRepository genresRepository)
    {
        super();
        // A null repository throws at once, naming the parameter, instead of failing later inside
        // the loader.
        Intrinsics.checkParameterIsNotNull(genresRepository, "repository");
        repository=genresRepository;
        tracksLiveData=new MutableLiveData();
    }

    public final Job loadTopTracks (String topTracksPlaylist)
    {
        Intrinsics.checkParameterIsNotNull(topTracksPlaylist, "topTracksPlaylist");
        // The launched Job is returned so the caller can cancel or join it; CoroutineStart.DEFAULT
        // schedules the block immediately.
        return BuildersKt.launch(AppDispatchers.getScope(), getCoroutineContext(), CoroutineStart.DEFAULT,
            new TopTracksLoader(this, topTracksPlaylist, null));
    }

    public final GenresRepository getRepository ()
    {
        return repository;
    }

    public final MutableLiveData<Resource<List<MusicTrack>>> getTracksLiveData ()
    {
        return tracksLiveData;
    }
}
