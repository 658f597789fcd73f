/*
 * Fetches the country's trending music videos for the new-releases screen. The request lives in
 * the top-level loadMostPopular, which HomeRepository also calls, so both screens issue the
 * identical call. It runs through RetrofitRunner, maps each video with videoMapper and wraps the
 * outcome as a Resource.
 */
package com.cydadex.musicplayer.repository

import com.cydadex.musicplayer.base.resource.Resource
import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.cydadex.musicplayer.data.mappers.MapperKt
import com.cydadex.musicplayer.data.mappers.VideoToTrackMapper
import com.cydadex.musicplayer.device.getCountryCode
import com.cydadex.musicplayer.network.ResultKt
import com.cydadex.musicplayer.network.RetrofitRunner
import com.cydadex.musicplayer.network.YoutubeService

/**
 * The new-releases screen's tracks: the country's trending music videos.
 */
class NewReleaseRepository(
    private val youtubeService: YoutubeService,
    private val runner: RetrofitRunner,
    private val videoMapper: VideoToTrackMapper
) {

    /**
     * The country's most popular music videos (one page of 50).
     */
    suspend fun loadNewReleases(): Resource<List<MusicTrack>> =
        loadMostPopular(youtubeService, runner, videoMapper)
}

/**
 * The country's most popular music videos (one page of 50); the dashboard's new releases too.
 */
internal suspend fun loadMostPopular(
    youtubeService: YoutubeService,
    runner: RetrofitRunner,
    videoMapper: VideoToTrackMapper
): Resource<List<MusicTrack>> =
    ResultKt.toResource(
        runner.executeNetworkCall(MapperKt.listMapper(videoMapper)) {
            // 50 is the page size requested. getCountryCode() is called again on each load, so a
            // changed country applies from the next call. A response with no items list throws
            // NullPointerException inside the network call.
            youtubeService.getMostPopularVideos(50, getCountryCode()).items!!
        }
    )
