/*
 * Single shared Kotlin function object that extracts the id string from a VideoId.
 */
package com.cydadex.musicplayer.repository;

import com.cydadex.musicplayer.data.enteties.VideoId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PlaylistEntityIdSelector extends Lambda<String> implements Function1<VideoId, String> {
    public static final PlaylistEntityIdSelector INSTANCE=new PlaylistEntityIdSelector();

    PlaylistEntityIdSelector() {
        // Arity 1 for the one VideoId argument taken by invoke.
        super(1);
    }

    @Override
    public final String invoke(VideoId paramVideoId) {
        return paramVideoId.getId();
    }
}
