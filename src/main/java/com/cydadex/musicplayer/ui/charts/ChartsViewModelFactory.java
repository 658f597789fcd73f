/*
 * Creates ChartsViewModel instances around the PlaylistRepository given at construction.
 */
package com.cydadex.musicplayer.ui.charts;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cydadex.musicplayer.repository.PlaylistRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel factory for [ChartsFragment].
 */
public final class ChartsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final PlaylistRepository playlistRepository;

    public ChartsViewModelFactory(PlaylistRepository playlistRepository) {
        // A null repository fails here at construction instead of inside a view model.
        Intrinsics.checkParameterIsNotNull(playlistRepository, "playlistRepository");
        this.playlistRepository = playlistRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        // Whatever class is requested, a new ChartsViewModel is returned, and each new one starts
        // its own chart loads.
        return (T) new ChartsViewModel(this.playlistRepository);
    }
}
