package com.cydadex.musicplayer.ui.genres.detailgenre.tracks;

import androidx.lifecycle.MutableLiveData;

import com.cydadex.musicplayer.base.ScopedViewModel;
import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.repository.GenresRepository;
import com.cydadex.musicplayer.ui.featured.AppDispatchers;

import g.f.b.i_2;

import java.util.List;

import kotlinx.coroutines.ga;

public final class DetailGenreViewModel extends ScopedViewModel
{
    private final GenresRepository repository;
    /**
     * Starts with no value and nothing in this class sets it, so observers receive nothing until
     * other code posts one.
     */
    private final MutableLiveData<Resource<List<MusicTrack>>> tracksLiveData;

    public DetailGenreViewModel (GenresRepository genresRepository)
    {
        super();
        i_2.b(genresRepository, "repository");
        repository=genresRepository;
        tracksLiveData=new MutableLiveData();
    }

    public final ga loadTopTracks (String topTracksPlaylist)
    {
        i_2.b(topTracksPlaylist, "topTracksPlaylist");
        // Every call passes a new TopTracksLoader holding this model and the playlist. This method
        // keeps no reference to earlier calls.
        return kotlinx.coroutines.d_2.a(AppDispatchers.getScope(), getCoroutineContext(), null,
            new TopTracksLoader(this, topTracksPlaylist, null), 2, null);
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
