/*
 * Loads a playlist's tracks in two ways. getPlaylistVideos uses idsThenItems: one request lists up
 * to MAX_RESULTS playlist items as video ids, and a second fetches those videos so each track has
 * a duration. firstThreeVideo makes a single request for three items and maps them directly with
 * playlistItemToTrackMapper, with no video lookup.
 */
package com.cydadex.musicplayer.repository

import com.cydadex.musicplayer.base.resource.Resource
import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.cydadex.musicplayer.data.mappers.MapperKt
import com.cydadex.musicplayer.data.mappers.PlaylistItemToTrackMapper
import com.cydadex.musicplayer.data.mappers.PlaylistItemToVideoIdMapper
import com.cydadex.musicplayer.data.mappers.VideoToTrackMapper
import com.cydadex.musicplayer.network.ResultKt
import com.cydadex.musicplayer.network.RetrofitRunner
import com.cydadex.musicplayer.network.YoutubeService

/**
 * A playlist's tracks: all of them with durations, or the titles of the first three.
 */
class PlaylistRepository(
    private val youtubeService: YoutubeService,
    private val runner: RetrofitRunner,
    private val videoMapper: VideoToTrackMapper,
    private val playlistItemToTrackMapper: PlaylistItemToTrackMapper,
    private val playlistItemToVideoIdMapper: PlaylistItemToVideoIdMapper
) {

    /**
     * The playlist's videos (up to 50), with their durations.
     */
    suspend fun getPlaylistVideos(playlistId: String): Resource<List<MusicTrack>> =
        runner.idsThenItems(playlistItemToVideoIdMapper, { youtubeService.getPlaylistVideoIds(playlistId, MAX_RESULTS).items!! },
            PlaylistVideoIdSelector.INSTANCE, videoMapper) { youtubeService.getVideo(it).items!! }

    /**
     * The playlist's first three items as tracks (titles only, no duration).
     */
    suspend fun firstThreeVideo(playlistId: String): Resource<List<MusicTrack>> =
        ResultKt.toResource(
            runner.executeNetworkCall(MapperKt.listMapper(playlistItemToTrackMapper)) {
                // 3 is the item count requested, so a shorter playlist gives fewer tracks.
                youtubeService.getPlaylistItems(playlistId, 3).items!!
            }
        )

    private companion object {
        // Caps the first request, so the second request of getPlaylistVideos names at most 50
        // videos.
        const val MAX_RESULTS = 50
    }
}
