/*
 * Every typed search follows the same path through idsThenItems. A search request returns up to
 * MAX_RESULTS results, and an id mapper reduces them to ids of one kind. A second request by those
 * comma-joined ids then returns full videos, playlists or channels for the matching mapper. For
 * searchItems, the type string "playlist" or "channel" chooses which kind of result comes back.
 * fetchSuggestions stands apart: it downloads a raw reply from a caller-given URL and unwraps and
 * parses it by hand.
 */
package com.cydadex.musicplayer.repository

import com.cydadex.musicplayer.base.resource.Resource
import com.cydadex.musicplayer.data.enteties.MediaItem
import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.cydadex.musicplayer.data.enteties.PlaylistSummary
import com.cydadex.musicplayer.data.mappers.ChannelToChannelEntityMapper
import com.cydadex.musicplayer.data.mappers.PlaylistToPlaylistEntityMapper
import com.cydadex.musicplayer.data.mappers.SearchResultToChannelIdMapper
import com.cydadex.musicplayer.data.mappers.SearchResultToPlaylistIdMapper
import com.cydadex.musicplayer.data.mappers.SearchResultToVideoIdMapper
import com.cydadex.musicplayer.data.mappers.VideoToTrackMapper
import com.cydadex.musicplayer.network.RetrofitRunner
import com.cydadex.musicplayer.network.YoutubeService
import com.google.gson.JsonParser

/**
 * Search: the ids of the matching items of one type, then those items; and the suggestions for a
 * query.
 */
class SearchRepository(
    private val youtubeService: YoutubeService,
    private val runner: RetrofitRunner,
    private val videoMapper: VideoToTrackMapper,
    private val playlistMapper: PlaylistToPlaylistEntityMapper,
    private val channelMapper: ChannelToChannelEntityMapper,
    private val searchVideoIdMapper: SearchResultToVideoIdMapper,
    private val searchChannelIdMapper: SearchResultToChannelIdMapper,
    private val searchPlaylistIdMapper: SearchResultToPlaylistIdMapper
) {

    /**
     * The videos matching the query, with their durations.
     */
    suspend fun searchTracks(query: String): Resource<List<MusicTrack>> =
        runner.idsThenItems(searchVideoIdMapper, { youtubeService.searchVideos(query, MAX_RESULTS).items!! },
            SearchVideoIdSelector.INSTANCE, videoMapper) { youtubeService.getVideo(it).items!! }

    /**
     * The playlists matching the query.
     */
    suspend fun searchPlaylists(query: String): Resource<List<PlaylistSummary>> =
        runner.idsThenItems(searchPlaylistIdMapper, { youtubeService.searchItems(query, "playlist", MAX_RESULTS).items!! },
            SearchPlaylistEntityIdSelector.INSTANCE, playlistMapper) { youtubeService.getPlaylist(it).items!! }

    /**
     * The channels matching the query.
     */
    suspend fun searchChannels(query: String): Resource<List<MediaItem>> =
        runner.idsThenItems(searchChannelIdMapper, { youtubeService.searchItems(query, "channel", MAX_RESULTS).items!! },
            SearchChannelEntityIdSelector.INSTANCE, channelMapper) { youtubeService.getChannel(it).items!! }

    /**
     * The suggestions the suggestion service gives at url. Its reply is a script call wrapping a
     * JSON array whose second element lists [suggestion, ...] entries. A failed request or an
     * unreadable reply gives no suggestions.
     */
    suspend fun fetchSuggestions(url: String): List<String> {
        return try {
            // The body is read as plain text because it must be unwrapped before it can be parsed
            // as JSON.
            val reply = youtubeService.fetchUrl(url).string()
            // Keeps what lies between the first ( and the last ). For example, the reply
            // cb(["q",[["song",0]]]) gives ["q",[["song",0]]]. With no parentheses, the start
            // becomes 0 and the end -1, so substring throws.
            val array = reply.substring(reply.indexOf('(') + 1, reply.lastIndexOf(')'))
            // Takes element 1 of the array, then the first element of each entry as a string, so
            // the example above yields [song]. A short array or an entry of another shape throws.
            JsonParser().parse(array).asJsonArray[1].asJsonArray.map { it.asJsonArray[0].asString }
        } catch (e: Exception) {
            // Network failures, a malformed wrapper and unexpected JSON all end here, so callers
            // never see an exception. An empty list can therefore mean either a failure or no
            // suggestions.
            emptyList()
        }
    }

    private companion object {
        /**
         * The page size of each search request, so every typed search returns at most 50 items.
         */
        const val MAX_RESULTS = 50
    }
}
