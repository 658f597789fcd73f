/*
 * Loads artist data in two ways: getAllArtists reads the bundled list on AppDispatchers.io, and
 * the other methods make network calls through RetrofitRunner. getArtistPlaylists and getArtists
 * each run one request inside executeNetworkCall. Each builds a list mapper from one injected
 * mapper, so every response item is mapped the same way, and ResultKt.toResource turns the outcome
 * into a Resource. getArtistTracks instead chains two requests through idsThenItems: a channel
 * search yields video ids, and a second request fetches those videos so that videoMapper can read
 * their durations.
 */
package com.cydadex.musicplayer.repository

import com.cydadex.musicplayer.base.resource.Resource
import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.cydadex.musicplayer.data.enteties.PlaylistSummary
import com.cydadex.musicplayer.data.mappers.ChannelToArtistMapper
import com.cydadex.musicplayer.data.mappers.MapperKt
import com.cydadex.musicplayer.data.mappers.PlaylistToPlaylistEntityMapper
import com.cydadex.musicplayer.data.mappers.SearchResultToVideoIdMapper
import com.cydadex.musicplayer.data.mappers.VideoToTrackMapper
import com.cydadex.musicplayer.data.models.Artist
import com.cydadex.musicplayer.network.ResultKt
import com.cydadex.musicplayer.network.RetrofitRunner
import com.cydadex.musicplayer.network.YoutubeService
import com.cydadex.musicplayer.ui.featured.AppDispatchers
import com.google.gson.Gson
import kotlinx.coroutines.withContext

/**
 * Artists: the list kept in assets/artists.json, their channel pictures, and each artist's
 * playlists and tracks from the API.
 */
class ArtistsRepository(
    val youtubeService: YoutubeService,
    val gson: Gson,
    private val runner: RetrofitRunner,
    private val videoMapper: VideoToTrackMapper,
    private val channelMapper: ChannelToArtistMapper,
    private val searchVideoIdMapper: SearchResultToVideoIdMapper,
    private val playlistMapper: PlaylistToPlaylistEntityMapper
) {

    /**
     * The playlists of the artist's channel.
     */
    suspend fun getArtistPlaylists(channelId: String): Resource<List<PlaylistSummary>> =
        ResultKt.toResource(
            runner.executeNetworkCall(MapperKt.listMapper(playlistMapper)) {
                // The request object is built and invoked inside the lambda, so the request runs
                // only when executeNetworkCall calls it.
                GetPlaylistsSuspend(this, channelId)()
            }
        )

    /**
     * The channels of the given artists, as artists with the channel's title and picture
     * (urlImage); the country is left empty. At most 50 artists per call (one API page).
     */
    suspend fun getArtists(artists: List<Artist>): Resource<List<Artist>> =
        ResultKt.toResource(
            runner.executeNetworkCall(MapperKt.listMapper(channelMapper)) {
                // All channel ids go out in one comma-joined request, so a list like [A, B]
                // becomes "A,B". ArtistChannelIdSelector.INSTANCE supplies each artist's id
                // string. An empty list still sends a request, with an empty id string.
                GetArtistsSuspend(this, artists.joinToString(",", transform = ArtistChannelIdSelector.INSTANCE))()
            }
        )

    /**
     * Every artist of assets/artists.json, one per channel, sorted by name (without pictures).
     */
    suspend fun getAllArtists(): List<Artist> =
        withContext(AppDispatchers.io) { GetArtistsFromFileSuspend(this@ArtistsRepository)() }

    /**
     * The videos of the artist's channel, with their durations.
     */
    suspend fun getArtistTracks(channelId: String): Resource<List<MusicTrack>> =
        runner.idsThenItems(searchVideoIdMapper, { youtubeService.searchChannelVideos(channelId).items!! },
            { it.id }, videoMapper) { youtubeService.getVideo(it).items!! }
}
