/*
 * State kept while SearchRepository.searchChannels is suspended: label marks the point reached,
 * result receives the resumed value, and four spilled fields hold locals across each suspension.
 */
package com.cydadex.musicplayer.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cydadex.musicplayer.repository.SearchRepository", f = "SearchRepository.kt", l = {61, 66}, m = "searchChannels")
final class SearchChannelsContinuation extends ContinuationImpl {
  int label;

  Object result;

  Object spilled0;

  Object spilled1;

  Object spilled2;

  Object spilled3;

  final SearchRepository repository;

    SearchChannelsContinuation(SearchRepository paramSearchRepository, Continuation completion) {
    super(completion);
    this.repository = paramSearchRepository;
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // marks the call as a resumption
    this.label |= Integer.MIN_VALUE;
    // Calls searchChannels again with this continuation so it picks up from the stored state.
    return this.repository.searchChannels(null, this);
  }
}
