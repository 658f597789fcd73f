/*
 * State of a suspended SearchRepository.fetchSuggestions call: label notes where it stopped,
 * result receives the resumed value, and two spilled fields hold locals across the suspension.
 */
package com.cydadex.musicplayer.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cydadex.musicplayer.repository.SearchRepository", f = "SearchRepository.kt", l = 74, m = "getSuggestions")
final class SearchSuggestionsContinuation extends ContinuationImpl {
  int label;

  Object result;

  Object spilled0;

  Object spilled1;

  final SearchRepository repository;

    SearchSuggestionsContinuation(SearchRepository paramSearchRepository, Continuation completion) {
    super(completion);
    this.repository = paramSearchRepository;
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // marks the call as a resumption
    this.label |= Integer.MIN_VALUE;
    // Resumes by calling fetchSuggestions again with this continuation, so it continues from the
    // stored state.
    return this.repository.fetchSuggestions(null, this);
  }
}
