package com.cydadex.musicplayer.repository

import com.cydadex.musicplayer.data.models.YTBPlaylist

class GetPlaylistsSuspend(
    private val repository : ArtistsRepository,
    private val query             : String
) {
    suspend operator fun invoke() : List<YTBPlaylist> {
        val callback = repository.youtubeService.getChannelPlaylists(query)
        // A response without items throws NullPointerException rather than returning an empty
        // list.
        return callback.items!!
    }
}
