package com.cydadex.musicplayer.repository

/**
 * genreId is passed as a video id; null items throw NullPointerException.
 */
suspend fun GenresRepository.getTopTracksVideos(genreId: String) =
    youtubeService
        .getVideo(genreId)
        .items!!
