package com.cydadex.musicplayer.network;

import com.cydadex.musicplayer.data.models.ApiResult;
import com.cydadex.musicplayer.data.models.YTBChannel;
import com.cydadex.musicplayer.data.models.YTBPlaylist;
import com.cydadex.musicplayer.data.models.YTBPlaylistItem;
import com.cydadex.musicplayer.data.models.YTBSearchResult;
import com.cydadex.musicplayer.data.models.YTBVideo;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Each method takes a continuation as its last argument and returns Object. Fixed query text in
 * each path is sent alongside the per-call parameters.
 */
public interface YoutubeService {
    Companion COMPANION = Companion.INSTANCE;

    /**
     * In fields, %2C is an encoded comma and %2F an encoded slash, so
     * id%2CcontentDetails%2Fduration reads id,contentDetails/duration.
     */
    @GET("videos?part=snippet,contentDetails&chart=mostPopular&videoCategoryId=10&fields=items(id%2CcontentDetails%2Fduration%2Csnippet%2FchannelId%2Csnippet%2Ftitle%2Csnippet%2Fthumbnails%2Csnippet%2FchannelTitle)")
    Object getMostPopularVideos(@Query("maxResults") int maxResults, @Query("regionCode") String regionCode, Continuation<? super ApiResult<YTBVideo>> continuation);

    /**
     * Returns only item titles. getPlaylistVideoIds uses the same resource for video IDs.
     */
    @GET("playlistItems?part=snippet,contentDetails&fields=items(snippet%2Ftitle)")
    Object getPlaylistItems(@Query("playlistId") String playlistId, @Query("maxResults") int maxResults, Continuation<? super ApiResult<YTBPlaylistItem>> continuation);

    /**
     * maxResults is fixed at 50 in the path, so callers cannot change the page size here.
     */
    @GET("playlists?part=snippet%2CcontentDetails&maxResults=50&videoCategoryId=10&fields=items(id%2CcontentDetails%2FitemCount%2Csnippet%2Ftitle%2Csnippet%2Fthumbnails%2Csnippet%2FchannelTitle)")
    Object getChannelPlaylists(@Query("channelId") String channelId, Continuation<? super ApiResult<YTBPlaylist>> continuation);

    /**
     * type comes from the caller, and fields keeps only the channel and playlist IDs.
     */
    @GET("search?part=snippet&videoCategory=10&fields=items(id%2FchannelId%2Cid%2FplaylistId)")
    Object searchItems(@Query("q") String query, @Query("type") String type, @Query("maxResults") int maxResults, Continuation<? super ApiResult<YTBSearchResult>> continuation);

    /**
     * type=video is fixed here, and fields keeps only the video ID of each item.
     */
    @GET("search?part=snippet&videoCategory=10&videoCategoryId=10&type=video&fields=items(id%2FvideoId)")
    Object searchVideos(@Query("q") String query, @Query("maxResults") int maxResults, Continuation<? super ApiResult<YTBSearchResult>> continuation);

    /**
     * Takes a whole URL per call instead of a fixed path.
     */
    @GET
    Object fetchUrl(@Url String url, Continuation<? super ResponseBody> continuation);

    @GET("playlistItems?part=contentDetails&fields=items(contentDetails%2FvideoId)")
    Object getPlaylistVideoIds(@Query("playlistId") String playlistId, @Query("maxResults") int maxResults, Continuation<? super ApiResult<YTBPlaylistItem>> continuation);

    /**
     * Page size is fixed at 50, like getChannelPlaylists.
     */
    @GET("search?part=snippet&maxResults=50&videoCategory=10&type=video&fields=items(id%2FvideoId)")
    Object searchChannelVideos(@Query("channelId") String channelId, Continuation<? super ApiResult<YTBSearchResult>> continuation);

    /**
     * This path is absolute, unlike the relative paths of the other methods.
     */
    @GET("https://www.googleapis.com/youtube/v3/channels?part=snippet&fields=items(id%2Csnippet%2Fthumbnails%2Csnippet%2Ftitle)")
    Object getChannel(@Query("id") String id, Continuation<? super ApiResult<YTBChannel>> continuation);

    @GET("videos?part=contentDetails,snippet&videoCategoryId=10&fields=items(id%2CcontentDetails%2Fduration%2Csnippet%2FchannelId%2Csnippet%2Ftitle%2Csnippet%2Fthumbnails%2Csnippet%2FchannelTitle)")
    Object getVideo(@Query("id") String id, Continuation<? super ApiResult<YTBVideo>> continuation);

    /**
     * The same fixed query as getChannelPlaylists, but selected by id rather than channelId.
     */
    @GET("playlists?part=snippet%2CcontentDetails&maxResults=50&videoCategoryId=10&fields=items(id%2CcontentDetails%2FitemCount%2Csnippet%2Ftitle%2Csnippet%2Fthumbnails%2Csnippet%2FchannelTitle)")
    Object getPlaylist(@Query("id") String id, Continuation<? super ApiResult<YTBPlaylist>> continuation);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
