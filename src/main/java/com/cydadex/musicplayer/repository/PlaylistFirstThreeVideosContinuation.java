/*
 * Saved state of a suspended PlaylistRepository.firstThreeVideo call: label tracks progress,
 * result receives the resumed value, and two spilled fields keep locals alive across the
 * suspension.
 */
package com.cydadex.musicplayer.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cydadex.musicplayer.repository.PlaylistRepository", f = "PlaylistRepository.kt", l = 46, m = "firstThreeVideo")
final class PlaylistFirstThreeVideosContinuation extends ContinuationImpl {
    int label;

    Object result;

    Object spilled0;

    Object spilled1;

    final PlaylistRepository repository;

    PlaylistFirstThreeVideosContinuation(PlaylistRepository paramPlaylistRepository, Continuation completion) {
        super(completion);
        this.repository = paramPlaylistRepository;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.result = paramObject;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Calls firstThreeVideo again with this object as its continuation, so the call resumes
        // from the stored label and fields.
        return this.repository.firstThreeVideo(null, this);
    }
}
