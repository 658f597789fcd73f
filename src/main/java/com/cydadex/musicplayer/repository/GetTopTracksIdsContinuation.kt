package com.cydadex.musicplayer.repository

/**
 * Requests 50 ids; null items throw.
 */
suspend fun GenresRepository.getTopTracksIds(playlistId: String) =
    youtubeService
        .getPlaylistVideoIds(
            playlistId = playlistId,
            count      = 50
        )
        .items!!
