/*
 * Anonymous-style subclass that keeps the List<? extends Artist> type for Gson deserialization.
 */
package com.cydadex.musicplayer.repository;

import com.google.gson.reflect.TypeToken;
import com.cydadex.musicplayer.data.models.Artist;

import java.util.List;

public final class ArtistListTypeToken extends TypeToken<List<? extends Artist>> {
    ArtistListTypeToken() {}
}
