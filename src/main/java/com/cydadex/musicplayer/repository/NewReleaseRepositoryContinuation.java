/*
 * State of a suspended NewReleaseRepository.loadNewReleases call: label marks where it stopped,
 * result takes the value it resumes with, and one spilled field holds a local across the
 * suspension.
 */
package com.cydadex.musicplayer.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cydadex.musicplayer.repository.NewReleaseRepository", f = "NewReleaseRepository.kt", l = 28, m = "loadNewReleases")
final class NewReleaseRepositoryContinuation extends ContinuationImpl {
    int label;

    Object result;

    Object spilled0;

    final NewReleaseRepository repository;

    NewReleaseRepositoryContinuation(NewReleaseRepository paramNewReleaseRepository, Continuation completion) {
        super(completion);
        this.repository = paramNewReleaseRepository;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.result = paramObject;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The method has no other parameter, so resuming passes only this continuation and it goes
        // on from the saved state.
        return this.repository.loadNewReleases(this);
    }
}
