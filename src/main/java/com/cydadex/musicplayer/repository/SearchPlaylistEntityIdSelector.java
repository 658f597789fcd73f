/*
 * Turns a PlaylistId into its id string. SearchRepository.searchPlaylists passes INSTANCE to
 * idsThenItems, which joins the found playlist ids with commas for the second request.
 */
package com.cydadex.musicplayer.repository;

import com.cydadex.musicplayer.data.enteties.PlaylistId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless function from a PlaylistId to its id string, shared through INSTANCE.
 */
final class SearchPlaylistEntityIdSelector extends Lambda<String> implements Function1<PlaylistId, String> {
  public static final SearchPlaylistEntityIdSelector INSTANCE=new SearchPlaylistEntityIdSelector();

    SearchPlaylistEntityIdSelector() {
    // super(1) gives the Kotlin Lambda base an arity of one parameter.
    super(1);
  }

  /**
   * A null PlaylistId throws NullPointerException.
   */
  @Override
  public final String invoke(PlaylistId paramPlaylistId) {
    return paramPlaylistId.getId();
  }
}
