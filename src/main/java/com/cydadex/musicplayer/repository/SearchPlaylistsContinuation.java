/*
 * Saved state of a suspended SearchRepository.searchPlaylists call: label tracks progress, result
 * takes the value it resumes with, and four spilled fields keep locals alive between suspensions.
 */
package com.cydadex.musicplayer.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cydadex.musicplayer.repository.SearchRepository", f = "SearchRepository.kt", l = {47, 53}, m = "searchPlaylists")
final class SearchPlaylistsContinuation extends ContinuationImpl {
  int label;

  Object result;

  Object spilled0;

  Object spilled1;

  Object spilled2;

  Object spilled3;

  final SearchRepository repository;

    SearchPlaylistsContinuation(SearchRepository paramSearchRepository, Continuation completion) {
    super(completion);
    this.repository = paramSearchRepository;
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // marks the call as a resumption
    this.label |= Integer.MIN_VALUE;
    // Re-enters searchPlaylists with this object as its continuation, resuming from the saved
    // label and fields.
    return this.repository.searchPlaylists(null, this);
  }
}
