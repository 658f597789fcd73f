package com.cydadex.musicplayer.repository

/**
 * videoIds are the ids joined with commas; null items throw NullPointerException.
 */
suspend fun GenresRepository.getTopTracksVideos(videoIds: String) =
    youtubeService
        .getVideo(videoIds)
        .items!!
