/*
 * Saved state of a suspended ArtistsRepository.getArtistPlaylists call: label tracks where it
 * stopped, result receives the resumed value, and the two spilled fields keep locals alive across
 * the suspension.
 */
package com.cydadex.musicplayer.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cydadex.musicplayer.repository.ArtistsRepository", f = "ArtistsRepository.kt", l = 38, m = "getPlaylists")
final class ArtistPlaylistsContinuation extends ContinuationImpl {
    int label;

    Object result;

    Object spilled0;

    Object spilled1;

    /**
     * Repository whose method this state belongs to.
     */
    final ArtistsRepository repository;

    ArtistPlaylistsContinuation(ArtistsRepository paramArtistsRepository, Continuation completion) {
        super(completion);
        this.repository = paramArtistsRepository;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.result = paramObject;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters getArtistPlaylists with this object as its continuation, so the call goes on
        // from the saved label and spilled fields.
        return this.repository.getArtistPlaylists(null, this);
    }
}
