package com.cydadex.musicplayer.ui.artists.artistdetail.trackList;

import androidx.lifecycle.G;
import androidx.lifecycle.H;

import com.cydadex.musicplayer.repository.ArtistsRepository;

public final class ArtistDetailViewModelFactory extends H.d_2 {
   private final ArtistsRepository artistRepository;

   /**
    * modelClass is never checked; this always returns a new ArtistDetailViewModel that shares this
    * factory's repository.
    */
   @Override
   public <T extends G> T a( Class<T> modelClass) {
      return (T)(new ArtistDetailViewModel(this.artistRepository));
   }

   public ArtistDetailViewModelFactory( ArtistsRepository artistsRepository) {
      super();
      this.artistRepository = artistsRepository;
   }
}
