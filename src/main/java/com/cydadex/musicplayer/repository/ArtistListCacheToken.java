/*
 * Subclassing captures List<? extends Artist> at runtime so Gson can read a JSON array of artists.
 */
package com.cydadex.musicplayer.repository;

import com.google.gson.reflect.TypeToken;
import com.cydadex.musicplayer.data.models.Artist;

import java.util.List;

public final class ArtistListCacheToken extends TypeToken<List<? extends Artist>> {
    ArtistListCacheToken() {}
}
