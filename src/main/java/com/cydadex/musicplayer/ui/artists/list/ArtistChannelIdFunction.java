/*
 * Singleton one-argument function that maps an Artist to its channel id; invoke first rejects a
 * null artist through the parameter check.
 */
package com.cydadex.musicplayer.ui.artists.list;

import com.cydadex.musicplayer.data.models.Artist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ArtistChannelIdFunction extends Lambda<String> implements Function1<Artist,String> {
    public static final ArtistChannelIdFunction INSTANCE = new ArtistChannelIdFunction();
    ArtistChannelIdFunction(){
        super(1);
    }
    /**
     * Passing null throws before getChannelId is reached.
     */
    public final String invoke(Artist it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getChannelId();
    }
}
