/*
 * Feeds the home screen. loadNewReleases delegates to loadMostPopular, which NewReleaseRepository
 * shares, and loadArtists picks a country's artists with getSixArtists. loadArtists then fetches
 * all their channels in one request and maps each with channelMapper.
 */
package com.cydadex.musicplayer.repository

import com.cydadex.musicplayer.base.resource.Resource
import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.cydadex.musicplayer.data.mappers.ChannelToArtistMapper
import com.cydadex.musicplayer.data.mappers.MapperKt
import com.cydadex.musicplayer.data.mappers.VideoToTrackMapper
import com.cydadex.musicplayer.data.models.Artist
import com.cydadex.musicplayer.network.ResultKt
import com.cydadex.musicplayer.network.RetrofitRunner
import com.cydadex.musicplayer.network.YoutubeService
import com.google.gson.Gson
import com.cydadex.musicplayer.repository.loadArtists as loadChannels

/**
 * The dashboard's data: the most popular music videos of the country and six of its artists.
 */
class HomeRepository(
    val youtubeService: YoutubeService,
    val gson: Gson,
    private val runner: RetrofitRunner,
    private val videoMapper: VideoToTrackMapper,
    private val channelMapper: ChannelToArtistMapper
) {

    /**
     * The country's most popular music videos (one page of 50).
     */
    suspend fun loadNewReleases(): Resource<List<MusicTrack>> =
        loadMostPopular(youtubeService, runner, videoMapper)

    /**
     * Six artists of the country (US ones when it has fewer than six), with their channels'
     * titles and pictures.
     */
    suspend fun loadArtists(countryCode: String): Resource<List<Artist>> {
        // This call sits outside executeNetworkCall, so anything getSixArtists throws reaches the
        // caller instead of becoming an error Resource.
        val artists = getSixArtists(countryCode)
        return ResultKt.toResource(
            runner.executeNetworkCall(MapperKt.listMapper(channelMapper)) {
                // loadChannels is the loadArtists extension under another name, because the bare
                // name would resolve to this class's member loadArtists(String). Six artists
                // become one request carrying six comma-joined channel ids.
                loadChannels(artists.joinToString(",") { it.channelId })
            }
        )
    }
}
