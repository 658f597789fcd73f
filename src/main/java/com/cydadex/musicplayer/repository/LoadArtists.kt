package com.cydadex.musicplayer.repository

import com.cydadex.musicplayer.data.models.YTBChannel

/**
 * Suspending function to retrieve the list of artists for the given comma-joined channel ids.
 *
 * @return The list of artists.
 */
suspend fun HomeRepository.loadArtists(channelIds: String): List<YTBChannel?> {
    // Throws a NullPointerException when the response has no item list; individual entries in the
    // returned list may still be null.
    return youtubeService.getChannel(channelIds).items!!
}
