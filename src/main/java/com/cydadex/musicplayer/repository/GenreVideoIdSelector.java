/*
 * Turns a VideoId into its id string. GenresRepository.getTopTracks passes INSTANCE to
 * idsThenItems as the idSelector, which joins the top-tracks video ids with commas.
 */
package com.cydadex.musicplayer.repository;

import com.cydadex.musicplayer.data.enteties.VideoId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless VideoId-to-id function, shared through INSTANCE.
 */
final class GenreVideoIdSelector extends Lambda<String> implements Function1<VideoId, String> {
  public static final GenreVideoIdSelector INSTANCE=new GenreVideoIdSelector();

    GenreVideoIdSelector() {
    // super(1) gives the Kotlin Lambda base an arity of one parameter.
    super(1);
  }

  /**
   * A null VideoId throws NullPointerException.
   */
  @Override
  public final String invoke(VideoId paramVideoId) {
    return paramVideoId.getId();
  }
}
