/*
 * Builds GenreDetailViewModel instances for the lifecycle ViewModel provider, passing along the
 * repository it was constructed with.
 */
package com.cydadex.musicplayer.ui.genres.detailgenre.playlists;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cydadex.musicplayer.repository.GenresRepository;

public final class GenreDetailViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final GenresRepository repository;

    public GenreDetailViewModelFactory(GenresRepository genresRepository) {
        this.repository = genresRepository;
    }

    /**
     * modelClass is not consulted; every call returns a new GenreDetailViewModel sharing the same
     * repository, cast to the requested type.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new GenreDetailViewModel(this.repository);
    }
}
