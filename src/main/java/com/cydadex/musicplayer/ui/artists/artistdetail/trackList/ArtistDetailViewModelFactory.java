/*
 * Builds the artist detail view model for a ViewModelProvider and hands it the repository given at
 * construction.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.trackList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cydadex.musicplayer.repository.ArtistsRepository;

public final class ArtistDetailViewModelFactory extends ViewModelProvider.NewInstanceFactory {
   private final ArtistsRepository artistRepository;

   @Override
   public <T extends ViewModel> T create( Class<T> modelClass) {
      // modelClass is ignored, and each call returns a new ArtistDetailViewModel under an
      // unchecked cast to T.
      return (T)(new ArtistDetailViewModel(this.artistRepository));
   }

   public ArtistDetailViewModelFactory( ArtistsRepository artistsRepository) {
      super();
      this.artistRepository = artistsRepository;
   }
}
