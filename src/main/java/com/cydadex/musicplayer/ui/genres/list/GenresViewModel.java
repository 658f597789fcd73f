/*
 * Holds the genre list for GenresFragment. loadGenres fills it synchronously from GenreMusic's
 * companion list using setValue, which must run on the main thread.
 */
package com.cydadex.musicplayer.ui.genres.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cydadex.musicplayer.ui.home.items.GenreMusic;

import java.util.List;

public final class GenresViewModel extends ViewModel
{
    private final MutableLiveData<List<GenreMusic>> genres=new MutableLiveData();

    public GenresViewModel ()
    {
    }

    public final MutableLiveData<List<GenreMusic>> getGenres ()
    {
        return genres;
    }

    public final void loadGenres ()
    {
        genres.setValue(GenreMusic.Companion.getGenres());
    }
}
