package com.cydadex.musicplayer.repository

/**
 * genreId is used as the playlist id; requests 50 ids, null items throw.
 */
suspend fun GenresRepository.getTopTracksIds(genreId: String) =
    youtubeService
        .getPlaylistVideoIds(
            playlistId = genreId,
            count      = 50
        )
        .items!!
