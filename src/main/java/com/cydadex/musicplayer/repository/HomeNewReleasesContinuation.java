/*
 * State held while HomeRepository.loadNewReleases is suspended: label records progress, result
 * receives the resumed value, and one spilled field keeps a local across the pause.
 */
package com.cydadex.musicplayer.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cydadex.musicplayer.repository.HomeRepository", f = "HomeRepository.kt", l = 36, m = "loadNewReleases")
final class HomeNewReleasesContinuation extends ContinuationImpl {
    int label;

    Object result;

    Object spilled0;

    final HomeRepository repository;

    HomeNewReleasesContinuation(HomeRepository paramHomeRepository, Continuation completion) {
        super(completion);
        this.repository = paramHomeRepository;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.result = paramObject;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // loadNewReleases takes no other argument, so only this continuation is passed to resume
        // it.
        return this.repository.loadNewReleases(this);
    }
}
