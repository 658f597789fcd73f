/*
 * State kept while ArtistsRepository.getArtists is suspended: label marks the point reached,
 * result takes the value it resumes with, and two spilled fields hold locals across the pause.
 */
package com.cydadex.musicplayer.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cydadex.musicplayer.repository.ArtistsRepository", f = "ArtistsRepository.kt", l = 44, m = "getArtists")
final class ArtistsContinuation extends ContinuationImpl {
    int label;

    Object result;

    Object spilled0;

    Object spilled1;

    final ArtistsRepository repository;

    ArtistsContinuation(ArtistsRepository paramArtistsRepository, Continuation completion) {
        super(completion);
        this.repository = paramArtistsRepository;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.result = paramObject;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Calls getArtists again with this continuation so it resumes from the stored state.
        return this.repository.getArtists(null, this);
    }
}
