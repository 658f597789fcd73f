/*
 * Carries the state of a suspended GenresRepository.getPlaylists call: label marks progress,
 * result takes the value it resumes with, and two spilled fields hold locals across the
 * suspension.
 */
package com.cydadex.musicplayer.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cydadex.musicplayer.repository.GenresRepository", f = "GenresRepository.kt", l = 46, m = "getPlaylists")
final class GenrePlaylistsContinuation extends ContinuationImpl {
  int label;

  Object result;

  Object spilled0;

  Object spilled1;

  final GenresRepository repository;

    GenrePlaylistsContinuation(GenresRepository paramGenresRepository, Continuation completion) {
    super(completion);
    this.repository = paramGenresRepository;
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // marks the call as a resumption
    this.label |= Integer.MIN_VALUE;
    // Resumes by calling getPlaylists again with this continuation so it continues from the saved
    // state.
    return this.repository.getPlaylists(null, this);
  }
}
