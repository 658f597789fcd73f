/*
 * Holds the state of a suspended PlaylistRepository.getPlaylistVideos call between resumptions:
 * label records how far it got, result takes each resumed value, and four spilled fields keep
 * locals that must outlive a suspension.
 */
package com.cydadex.musicplayer.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cydadex.musicplayer.repository.PlaylistRepository", f = "PlaylistRepository.kt", l = {33, 39}, m = "playlistVideos")
final class PlaylistVideosContinuation extends ContinuationImpl {
    int label;

    Object result;

    Object spilled0;

    Object spilled1;

    Object spilled2;

    Object spilled3;

    final PlaylistRepository repository;

    PlaylistVideosContinuation(PlaylistRepository paramPlaylistRepository, Continuation completion) {
        super(completion);
        this.repository = paramPlaylistRepository;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.result = paramObject;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling getPlaylistVideos again with this continuation, continuing from the
        // saved label and spilled values.
        return this.repository.getPlaylistVideos(null, this);
    }
}
