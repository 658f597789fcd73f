/*
 * Fetches channels for the channelIds string from the repository's YouTube service.
 */
package com.cydadex.musicplayer.repository

import com.cydadex.musicplayer.data.models.YTBChannel

class GetArtistsSuspend(
    private val repository : ArtistsRepository,
    private val channelIds        : String
) {
    suspend operator fun invoke() : List<YTBChannel> {
        val response = repository.youtubeService.getChannel(channelIds)
        // Throws NullPointerException when the response has no items list.
        return response.items!!
    }
}
