package com.cydadex.musicplayer.repository

import com.cydadex.musicplayer.data.models.YTBChannel

class GetArtistsSuspend(
    private val repository : ArtistsRepository,
    private val query             : String
) {
    suspend operator fun invoke() : List<YTBChannel> {
        val callback = repository.youtubeService.getChannel(query)
        // Throws NullPointerException when the response carries no items list.
        return callback.items!!
    }
}
