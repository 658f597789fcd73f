/*
 * Serves a genre screen through RetrofitRunner. getTopTracks chains two requests with
 * idsThenItems: getTopTracksIds lists the playlist's items, which are mapped to video ids, and
 * getTopTracksVideos fetches those videos by their comma-joined ids so that tracks carry
 * durations. getPlaylists makes one request for a channel's playlists and maps each result with
 * playlistMapper. Both methods return a Resource, so callers see success and failure the same way.
 */
package com.cydadex.musicplayer.repository

import com.cydadex.musicplayer.base.resource.Resource
import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.cydadex.musicplayer.data.enteties.PlaylistSummary
import com.cydadex.musicplayer.data.mappers.MapperKt
import com.cydadex.musicplayer.data.mappers.PlaylistItemToVideoIdMapper
import com.cydadex.musicplayer.data.mappers.PlaylistToPlaylistEntityMapper
import com.cydadex.musicplayer.data.mappers.VideoToTrackMapper
import com.cydadex.musicplayer.network.ResultKt
import com.cydadex.musicplayer.network.RetrofitRunner
import com.cydadex.musicplayer.network.YoutubeService
import com.cydadex.musicplayer.repository.getPlaylists as getChannelPlaylists

/**
 * A genre's playlists (those of its channel) and its top tracks (those of its top-tracks
 * playlist).
 */
class GenresRepository(
    val youtubeService: YoutubeService,
    private val runner: RetrofitRunner,
    private val videoMapper: VideoToTrackMapper,
    private val playlistItemToVideoIdMapper: PlaylistItemToVideoIdMapper,
    private val playlistMapper: PlaylistToPlaylistEntityMapper
) {

    /**
     * The top-tracks playlist's videos (up to 50), with their durations.
     */
    suspend fun getTopTracks(playlistId: String): Resource<List<MusicTrack>> =
        runner.idsThenItems(playlistItemToVideoIdMapper, { getTopTracksIds(playlistId) },
            GenreVideoIdSelector.INSTANCE, videoMapper) { getTopTracksVideos(it) }

    /**
     * The playlists of the genre's channel.
     */
    suspend fun getPlaylists(channelId: String): Resource<List<PlaylistSummary>> =
        ResultKt.toResource(
            runner.executeNetworkCall(MapperKt.listMapper(playlistMapper)) {
                // getChannelPlaylists is the getPlaylists extension imported under another name. A
                // bare getPlaylists(channelId) here would resolve to this class's own member,
                // which returns a Resource rather than the list.
                getChannelPlaylists(channelId)
            }
        )
}
