package com.cydadex.musicplayer.ui.artists.artistdetail.trackList;

import c.c.c.q;

/**
 * Writes fields directly, so preferences and viewModelFactory in ArtistDetailDialog must not be
 * private.
 */
public final class ArtistDetailFragment_MembersInjector implements d.b_2<ArtistDetailDialog> {

  public static void injectPreferences(ArtistDetailDialog instance, q preferences) {
    instance.preferences = preferences;
  }

  public static void injectViewModelFactory(ArtistDetailDialog instance,
      ArtistDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
