/*
 * State of a suspended GenresRepository.getTopTracks call: label records how far it got, result
 * receives the resumed value, and four spilled fields keep locals that outlive a suspension.
 */
package com.cydadex.musicplayer.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cydadex.musicplayer.repository.GenresRepository", f = "GenresRepository.kt", l = {33, 39}, m = "getTopTracks")
final class GenreTopTracksContinuation extends ContinuationImpl {
  int label;

  Object result;

  Object spilled0;

  Object spilled1;

  Object spilled2;

  Object spilled3;

  final GenresRepository repository;

    GenreTopTracksContinuation(GenresRepository paramGenresRepository, Continuation completion) {
    super(completion);
    this.repository = paramGenresRepository;
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // marks the call as a resumption
    this.label |= Integer.MIN_VALUE;
    // Calls getTopTracks again with this object as its continuation, resuming from the stored
    // label and fields.
    return this.repository.getTopTracks(null, this);
  }
}
