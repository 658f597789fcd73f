/*
 * Fetches one channel's playlists from the repository's YouTube service.
 */
package com.cydadex.musicplayer.repository

import com.cydadex.musicplayer.data.models.YTBPlaylist

class GetPlaylistsSuspend(
    private val repository : ArtistsRepository,
    private val channelId         : String
) {
    suspend operator fun invoke() : List<YTBPlaylist> {
        val response = repository.youtubeService.getChannelPlaylists(channelId)
        // Throws NullPointerException when the response has no items list.
        return response.items!!
    }
}
