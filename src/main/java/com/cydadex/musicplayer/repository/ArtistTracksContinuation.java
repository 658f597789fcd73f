/*
 * Holds the state of a suspended ArtistsRepository.getArtistTracks call between resumptions: label
 * records progress, result receives each resumed value, and the four spilled fields keep locals
 * that must survive a suspension.
 */
package com.cydadex.musicplayer.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cydadex.musicplayer.repository.ArtistsRepository", f = "ArtistsRepository.kt", l = {57, 63}, m = "getArtistTracks")
final class ArtistTracksContinuation extends ContinuationImpl {
    int label;

    Object result;

    Object spilled0;

    Object spilled1;

    Object spilled2;

    Object spilled3;

    final ArtistsRepository repository;

    ArtistTracksContinuation(ArtistsRepository paramArtistsRepository, Continuation completion) {
        super(completion);
        this.repository = paramArtistsRepository;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.result = paramObject;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resuming calls getArtistTracks again with this continuation, letting it pick up from the
        // stored label and spilled values.
        return this.repository.getArtistTracks(null, this);
    }
}
