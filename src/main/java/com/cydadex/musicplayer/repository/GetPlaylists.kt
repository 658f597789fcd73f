/*
 * Returns a channel's playlist items from the repository's youtubeService.
 */
package com.cydadex.musicplayer.repository

/**
 * A null items field throws NullPointerException.
 */
suspend fun GenresRepository.getPlaylists(channelId: String) =
    youtubeService.getChannelPlaylists(channelId).items!!
