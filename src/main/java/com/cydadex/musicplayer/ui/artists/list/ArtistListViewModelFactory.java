/*
 * Builds ArtistListViewModel instances around the single repository given at construction.
 */
package com.cydadex.musicplayer.ui.artists.list;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cydadex.musicplayer.repository.ArtistsRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final ArtistsRepository artistsRepository;
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        // Every requested class gets an ArtistListViewModel through an unchecked cast, and a
        // mismatch shows only where the result is used.
        return (T) (new ArtistListViewModel(this.artistsRepository));
    }
    public ArtistListViewModelFactory(ArtistsRepository artistsRepository) {
        super();
        // A null repository fails here instead of when a view model is created.
        Intrinsics.checkParameterIsNotNull(artistsRepository, "artistsRepository");
        this.artistsRepository = artistsRepository;
    }
}
