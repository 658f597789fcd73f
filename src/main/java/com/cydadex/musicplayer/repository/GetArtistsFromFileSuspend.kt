/*
 * Reads artists.json, parses it into artists with the repository's Gson, keeps one artist per
 * channel id, then sorts with ArtistNameComparator.
 */
package com.cydadex.musicplayer.repository

import com.cydadex.musicplayer.data.models.Artist
import com.cydadex.musicplayer.utils.FileUtils

class GetArtistsFromFileSuspend(
    private val repository : ArtistsRepository
) {
    operator fun invoke() : List<Artist> {
        val json = FileUtils.readTextFile("artists.json")
        val rawArtists =repository.gson. fromJson<List<Artist>>(json, ArtistListTypeToken().type)
        // Keep only the first artist for each channel id
        val seen = HashSet<String?>()
        // HashSet.add returns false for an id already seen, so later duplicates drop out; every
        // null channel id after the first does too.
        val deduped = rawArtists.filter { seen.add(it.channelId) }
        return deduped.sortedWith(ArtistNameComparator())
    }
}
