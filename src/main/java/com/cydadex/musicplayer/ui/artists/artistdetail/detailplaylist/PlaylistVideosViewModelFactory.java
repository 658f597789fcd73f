/*
 * Builds the playlist view model with the repository passed to this factory's constructor.
 * NewInstanceFactory's no-argument creation could not supply that argument.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cydadex.musicplayer.repository.PlaylistRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel factory for [PlaylistVideosFragment].
 */
public final class PlaylistVideosViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final PlaylistRepository playlistRepository;

    public PlaylistVideosViewModelFactory(PlaylistRepository playlistRepository) {
        Intrinsics.checkParameterIsNotNull(playlistRepository, "playlistRepository");
        this.playlistRepository = playlistRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        // modelClass is not consulted, so every request gets a PlaylistVideosViewModel. Asking for
        // a different class fails with ClassCastException where the result is used.
        return (T) new PlaylistVideosViewModel(this.playlistRepository);
    }
}
