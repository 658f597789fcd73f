package com.cydadex.musicplayer.repository

import com.cydadex.musicplayer.data.models.Artist

class GetArtistsSuspend(
    private val repository : ArtistsRepository,
    private val query             : String
) {
    suspend operator fun invoke() : List<Artist> {
        val callback = repository.youtubeService.getChannel(query)
        // Throws NullPointerException when the response carries no items list.
        return callback.items!!
    }
}
