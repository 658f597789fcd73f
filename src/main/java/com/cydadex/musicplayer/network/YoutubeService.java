package com.cydadex.musicplayer.network;

import com.cydadex.musicplayer.data.models.ApiResult;
import com.cydadex.musicplayer.data.models.YTBChannel;
import com.cydadex.musicplayer.data.models.YTBPlaylist;
import com.cydadex.musicplayer.data.models.YTBPlaylistItem;
import com.cydadex.musicplayer.data.models.YTBSearchResult;
import com.cydadex.musicplayer.data.models.YTBVideo;

import h.T;

import j.b.p;
import j.b.t;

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
    @j.b.d_2("videos?part=snippet,contentDetails&chart=mostPopular&videoCategoryId=10&fields=items(id%2CcontentDetails%2Fduration%2Csnippet%2FchannelId%2Csnippet%2Ftitle%2Csnippet%2Fthumbnails%2Csnippet%2FchannelTitle)")
    Object getMostPopularVideos(@p("maxResults") int maxResults, @p("regionCode") String regionCode, g.c.d_2<? super ApiResult<YTBVideo>> continuation);

    /**
     * Returns only item titles. getPlaylistVideoIds uses the same resource for video IDs.
     */
    @j.b.d_2("playlistItems?part=snippet,contentDetails&fields=items(snippet%2Ftitle)")
    Object getPlaylistItems(@p("playlistId") String playlistId, @p("maxResults") int maxResults, g.c.d_2<? super ApiResult<YTBPlaylistItem>> continuation);

    /**
     * maxResults is fixed at 50 in the path, so callers cannot change the page size here.
     */
    @j.b.d_2("playlists?part=snippet%2CcontentDetails&maxResults=50&videoCategoryId=10&fields=items(id%2CcontentDetails%2FitemCount%2Csnippet%2Ftitle%2Csnippet%2Fthumbnails%2Csnippet%2FchannelTitle)")
    Object getChannelPlaylists(@p("channelId") String channelId, g.c.d_2<? super ApiResult<YTBPlaylist>> continuation);

    /**
     * type comes from the caller, and fields keeps only the channel and playlist IDs.
     */
    @j.b.d_2("search?part=snippet&videoCategory=10&fields=items(id%2FchannelId%2Cid%2FplaylistId)")
    Object searchItems(@p("q") String query, @p("type") String type, @p("maxResults") int maxResults, g.c.d_2<? super ApiResult<YTBSearchResult>> continuation);

    /**
     * type=video is fixed here, and fields keeps only the video ID of each item.
     */
    @j.b.d_2("search?part=snippet&videoCategory=10&videoCategoryId=10&type=video&fields=items(id%2FvideoId)")
    Object searchVideos(@p("q") String query, @p("maxResults") int maxResults, g.c.d_2<? super ApiResult<YTBSearchResult>> continuation);

    /**
     * Takes a whole URL per call instead of a fixed path.
     */
    @j.b.d_2
    Object fetchUrl(@t String url, g.c.d_2<? super T> continuation);

    @j.b.d_2("playlistItems?part=contentDetails&fields=items(contentDetails%2FvideoId)")
    Object getPlaylistVideoIds(@p("playlistId") String playlistId, @p("maxResults") int maxResults, g.c.d_2<? super ApiResult<YTBPlaylistItem>> continuation);

    /**
     * Page size is fixed at 50, like getChannelPlaylists.
     */
    @j.b.d_2("search?part=snippet&maxResults=50&videoCategory=10&type=video&fields=items(id%2FvideoId)")
    Object searchChannelVideos(@p("channelId") String channelId, g.c.d_2<? super ApiResult<YTBSearchResult>> continuation);

    /**
     * This path is absolute, unlike the relative paths of the other methods.
     */
    @j.b.d_2("https://www.googleapis.com/youtube/v3/channels?part=snippet&fields=items(id%2Csnippet%2Fthumbnails%2Csnippet%2Ftitle)")
    Object getChannel(@p("id") String id, g.c.d_2<? super ApiResult<YTBChannel>> continuation);

    @j.b.d_2("videos?part=contentDetails,snippet&videoCategoryId=10&fields=items(id%2CcontentDetails%2Fduration%2Csnippet%2FchannelId%2Csnippet%2Ftitle%2Csnippet%2Fthumbnails%2Csnippet%2FchannelTitle)")
    Object getVideo(@p("id") String id, g.c.d_2<? super ApiResult<YTBVideo>> continuation);

    /**
     * The same fixed query as getChannelPlaylists, but selected by id rather than channelId.
     */
    @j.b.d_2("playlists?part=snippet%2CcontentDetails&maxResults=50&videoCategoryId=10&fields=items(id%2CcontentDetails%2FitemCount%2Csnippet%2Ftitle%2Csnippet%2Fthumbnails%2Csnippet%2FchannelTitle)")
    Object getPlaylist(@p("id") String id, g.c.d_2<? super ApiResult<YTBPlaylist>> continuation);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
