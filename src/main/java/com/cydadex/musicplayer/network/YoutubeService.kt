/*
 * Retrofit interface over YouTube Data API list endpoints: most-popular music videos, playlist
 * items, channel playlists, search, single videos, channels and playlists, plus one raw-URL fetch.
 * Each relative path fixes part, category and a fields filter that trims every reply to items
 * holding only the few snippet and contentDetails values the models read. Per-call values are
 * @Query parameters that Retrofit appends to that fixed query. Replies arrive wrapped in
 * ApiResult, whose items may be null. fetchUrl instead returns the raw OkHttp ResponseBody, which
 * the caller has to close.
 */
package com.cydadex.musicplayer.network;

import com.cydadex.musicplayer.data.models.ApiResult;
import com.cydadex.musicplayer.data.models.YTBChannel;
import com.cydadex.musicplayer.data.models.YTBPlaylist;
import com.cydadex.musicplayer.data.models.YTBPlaylistItem;
import com.cydadex.musicplayer.data.models.YTBSearchResult;
import com.cydadex.musicplayer.data.models.YTBVideo;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Each method takes a continuation as its last argument and returns Object. Fixed query text in
 * each path is sent alongside the per-call parameters.
 */
public interface YoutubeService {
    /**
     * In fields, %2C is an encoded comma and %2F an encoded slash, so
     * id%2CcontentDetails%2Fduration reads id,contentDetails/duration.
     */
    @GET("videos?part=snippet,contentDetails&chart=mostPopular&videoCategoryId=10&fields=items(id%2CcontentDetails%2Fduration%2Csnippet%2FchannelId%2Csnippet%2Ftitle%2Csnippet%2Fthumbnails%2Csnippet%2FchannelTitle)")
    suspend fun getMostPopularVideos(@Query("maxResults") maxResults: Int, @Query("regionCode") regionCode: String): ApiResult<YTBVideo>

    /**
     * Returns only item titles. getPlaylistVideoIds uses the same resource for video IDs.
     */
    @GET("playlistItems?part=snippet,contentDetails&fields=items(snippet%2Ftitle)")
    suspend fun getPlaylistItems(@Query("playlistId") playlistId: String, @Query("maxResults") maxResults: Int): ApiResult<YTBPlaylistItem>

    /**
     * maxResults is fixed at 50 in the path, so callers cannot change the page size here.
     */
    @GET("playlists?part=snippet%2CcontentDetails&maxResults=50&videoCategoryId=10&fields=items(id%2CcontentDetails%2FitemCount%2Csnippet%2Ftitle%2Csnippet%2Fthumbnails%2Csnippet%2FchannelTitle)")
    suspend fun getChannelPlaylists(@Query("channelId") channelId: String): ApiResult<YTBPlaylist>

    /**
     * type comes from the caller, and fields keeps only the channel and playlist IDs.
     */
    @GET("search?part=snippet&videoCategory=10&fields=items(id%2FchannelId%2Cid%2FplaylistId)")
    suspend fun searchItems(@Query("q") query: String, @Query("type") type: String, @Query("maxResults") maxResults: Int): ApiResult<YTBSearchResult>

    /**
     * type=video is fixed here, and fields keeps only the video ID of each item.
     */
    @GET("search?part=snippet&videoCategory=10&videoCategoryId=10&type=video&fields=items(id%2FvideoId)")
    suspend fun searchVideos(@Query("q") query: String, @Query("maxResults") maxResults: Int): ApiResult<YTBSearchResult>

    /**
     * Takes a whole URL per call instead of a fixed path.
     */
    @GET
    suspend fun fetchUrl(@Url url: String): ResponseBody

    /**
     * Asks for contentDetails only and keeps just contentDetails/videoId per item, so the returned
     * YTBPlaylistItem objects carry video ids and no titles. The Kotlin parameter count is sent as
     * maxResults.
     */
    @GET("playlistItems?part=contentDetails&fields=items(contentDetails%2FvideoId)")
    suspend fun getPlaylistVideoIds(@Query("playlistId") playlistId: String, @Query("maxResults") count: Int): ApiResult<YTBPlaylistItem>

    /**
     * Page size is fixed at 50, like getChannelPlaylists.
     */
    @GET("search?part=snippet&maxResults=50&videoCategory=10&type=video&fields=items(id%2FvideoId)")
    suspend fun searchChannelVideos(@Query("channelId") channelId: String): ApiResult<YTBSearchResult>

    /**
     * The path is relative like the others, so it follows the configured API base URL.
     */
    @GET("channels?part=snippet&fields=items(id%2Csnippet%2Fthumbnails%2Csnippet%2Ftitle)")
    suspend fun getChannel(@Query("id") id: String): ApiResult<YTBChannel>

    /**
     * Same fields filter as getMostPopularVideos, but selected by id instead of chart=mostPopular,
     * so the reply holds the requested video's duration, channel, title and thumbnails.
     */
    @GET("videos?part=contentDetails,snippet&videoCategoryId=10&fields=items(id%2CcontentDetails%2Fduration%2Csnippet%2FchannelId%2Csnippet%2Ftitle%2Csnippet%2Fthumbnails%2Csnippet%2FchannelTitle)")
    suspend fun getVideo(@Query("id") id: String): ApiResult<YTBVideo>

    /**
     * The same fixed query as getChannelPlaylists, but selected by id rather than channelId.
     */
    @GET("playlists?part=snippet%2CcontentDetails&maxResults=50&videoCategoryId=10&fields=items(id%2CcontentDetails%2FitemCount%2Csnippet%2Ftitle%2Csnippet%2Fthumbnails%2Csnippet%2FchannelTitle)")
    suspend fun getPlaylist(@Query("id") id: String): ApiResult<YTBPlaylist>

    companion object {
    }
}
