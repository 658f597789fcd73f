/*
 * Assigns the given view model factory directly to the fragment's field, so the fragment receives
 * it from outside rather than building it.
 */
package com.cydadex.musicplayer.ui.genres.detailgenre.playlists;

public final class GenreDetailFragment_MembersInjector {
  public static void injectViewModelFactory(GenreDetailFragment instance,
      GenreDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
