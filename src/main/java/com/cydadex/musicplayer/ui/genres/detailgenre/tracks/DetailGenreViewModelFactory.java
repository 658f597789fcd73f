package com.cydadex.musicplayer.ui.genres.detailgenre.tracks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cydadex.musicplayer.repository.GenresRepository;

import g.f.b.i_2;

public final class DetailGenreViewModelFactory extends ViewModelProvider.NewInstanceFactory
{
    private final GenresRepository repository;

    public DetailGenreViewModelFactory (GenresRepository genresRepository) {
        super();
        i_2.b(genresRepository, "genresRepository");
        repository=genresRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        i_2.b(modelClass, "modelClass");
        // modelClass does not choose the type. Every call returns a new DetailGenreViewModel that
        // shares this factory's one repository.
        return (T)new DetailGenreViewModel(repository);
    }
}
