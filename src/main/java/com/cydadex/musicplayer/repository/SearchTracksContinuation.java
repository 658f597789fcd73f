/*
 * Holds the state of a suspended SearchRepository.searchTracks call: label records progress,
 * result takes the value it resumes with, and four spilled fields keep locals that must survive a
 * suspension.
 */
package com.cydadex.musicplayer.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cydadex.musicplayer.repository.SearchRepository", f = "SearchRepository.kt", l = {34, 40}, m = "searchTracks")
final class SearchTracksContinuation extends ContinuationImpl {
  int label;

  Object result;

  Object spilled0;

  Object spilled1;

  Object spilled2;

  Object spilled3;

  final SearchRepository repository;

   SearchTracksContinuation(SearchRepository paramSearchRepository, Continuation completion) {
    super(completion);
    this.repository = paramSearchRepository;
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // marks the call as a resumption
    this.label |= Integer.MIN_VALUE;
    // Calls searchTracks again with this object as its continuation, picking up from the saved
    // label and fields.
    return this.repository.searchTracks(null, this);
  }
}
