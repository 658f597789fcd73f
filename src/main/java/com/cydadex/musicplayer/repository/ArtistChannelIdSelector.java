/*
 * Shared Kotlin function object that maps an Artist to its channel id.
 */
package com.cydadex.musicplayer.repository;

import com.cydadex.musicplayer.data.models.Artist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ArtistChannelIdSelector extends Lambda<String> implements Function1<Artist, String> {
    public static final ArtistChannelIdSelector INSTANCE=new ArtistChannelIdSelector();

    ArtistChannelIdSelector() {
        // Arity 1 matches the single Artist argument of invoke.
        super(1);
    }

    @Override
    public final String invoke(Artist artist) {
        return artist.getChannelId();
    }
}
