package com.cydadex.musicplayer.ui.artists.artistdetail.trackList;

import com.google.gson.Gson;

/**
 * Writes fields directly, so gson and viewModelFactory in ArtistVideosFragment must not be
 * private.
 */
public final class ArtistDetailFragment_MembersInjector {

  public static void injectGson(ArtistVideosFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectViewModelFactory(ArtistVideosFragment instance,
      ArtistDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
