/*
 * Creates PlaylistsViewModel instances that all share the one ArtistsRepository given at
 * construction.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.playlists;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cydadex.musicplayer.repository.ArtistsRepository;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PlaylistsViewModelFactory extends ViewModelProvider.NewInstanceFactory {
   private final ArtistsRepository repository;

   @SuppressWarnings("unchecked")
   @NotNull
   @Override
   public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
      Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
      // Every call returns a new PlaylistsViewModel, whatever class modelClass names; the result
      // is only cast to the requested type.
      return (T)(new PlaylistsViewModel(this.repository));
   }

   public PlaylistsViewModelFactory(@NotNull ArtistsRepository artistsRepository) {
      super();
      // A null repository fails here at construction instead of later inside a view model.
      Intrinsics.checkParameterIsNotNull(artistsRepository, "artistsRepository");
      this.repository = artistsRepository;
   }
}
