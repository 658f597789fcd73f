/*
 * Creates DetailGenreViewModel instances for ViewModelProvider, and passes each one the
 * GenresRepository given to this factory.
 */
package com.cydadex.musicplayer.ui.genres.detailgenre.tracks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cydadex.musicplayer.repository.GenresRepository;

import kotlin.jvm.internal.Intrinsics;

public final class DetailGenreViewModelFactory extends ViewModelProvider.NewInstanceFactory
{
    private final GenresRepository repository;

    public DetailGenreViewModelFactory (GenresRepository genresRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(genresRepository, "genresRepository");
        repository=genresRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        // modelClass is only null-checked and never compared, so every call returns a new
        // DetailGenreViewModel cast to whatever T was requested.
        return (T)new DetailGenreViewModel(repository);
    }
}
