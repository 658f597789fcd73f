/*
 * Saved state of a suspended HomeRepository.loadArtists call: label notes the point reached,
 * result holds the value it resumes with, and four spilled fields keep locals alive across each
 * suspension.
 */
package com.cydadex.musicplayer.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cydadex.musicplayer.repository.HomeRepository", f = "HomeRepository.kt", l = {43, 47}, m = "loadArtists")
final class HomeArtistsContinuation extends ContinuationImpl {
    int label;

    Object result;

    Object spilled0;

    Object spilled1;

    Object spilled2;

    Object spilled3;

    final HomeRepository repository;

    HomeArtistsContinuation(HomeRepository paramHomeRepository, Continuation completion) {
        super(completion);
        this.repository = paramHomeRepository;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.result = paramObject;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling loadArtists again with this continuation, so it carries on from the
        // saved label and fields.
        return this.repository.loadArtists(null, this);
    }
}
