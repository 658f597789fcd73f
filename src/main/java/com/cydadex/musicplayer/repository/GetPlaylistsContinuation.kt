package com.cydadex.musicplayer.repository

/**
 * Throws NullPointerException if the response carries no items list.
 */
suspend fun GenresRepository.getPlaylists(genreId: String) =
    youtubeService.getChannelPlaylists(genreId).items!!
