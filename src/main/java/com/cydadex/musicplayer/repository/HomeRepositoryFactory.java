/*
 * Dagger factory producing HomeRepository instances from five providers: the YoutubeService
 * client, Gson, a RetrofitRunner, and mappers for videos and channels. The constructor only keeps
 * the providers; nothing is resolved until get, which builds a new repository every time it is
 * called.
 */
package com.cydadex.musicplayer.repository;

import com.cydadex.musicplayer.data.mappers.ChannelToArtistMapper;
import com.cydadex.musicplayer.data.mappers.VideoToTrackMapper;
import com.cydadex.musicplayer.network.RetrofitRunner;
import com.cydadex.musicplayer.network.YoutubeService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeRepositoryFactory implements Factory<HomeRepository> {
    /**
     * Written fully qualified since Gson is not imported in this file.
     */
    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<ChannelToArtistMapper> channelToArtistMapperProvider;

    private final Provider<RetrofitRunner> retrofitRunnerProvider;

    private final Provider<YoutubeService> musicApiProvider;

    private final Provider<VideoToTrackMapper> videoToTrackMapperProvider;

    /**
     * Stores the providers without invoking them; parameters are named after the fields they fill,
     * in the order the repository constructor expects.
     */
    public HomeRepositoryFactory(Provider<YoutubeService> musicApiProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<RetrofitRunner> retrofitRunnerProvider, Provider<VideoToTrackMapper> videoToTrackMapperProvider, Provider<ChannelToArtistMapper> channelToArtistMapperProvider) {
        this.musicApiProvider = musicApiProvider;
        this.gsonProvider = gsonProvider;
        this.retrofitRunnerProvider = retrofitRunnerProvider;
        this.videoToTrackMapperProvider = videoToTrackMapperProvider;
        this.channelToArtistMapperProvider = channelToArtistMapperProvider;
    }

    /**
     * Static shortcut for the constructor, taking the same five providers in the same order.
     */
    public static HomeRepositoryFactory create(Provider<YoutubeService> musicApiProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<RetrofitRunner> retrofitRunnerProvider, Provider<VideoToTrackMapper> videoToTrackMapperProvider, Provider<ChannelToArtistMapper> channelToArtistMapperProvider) {
        return new HomeRepositoryFactory(musicApiProvider, gsonProvider, retrofitRunnerProvider, videoToTrackMapperProvider, channelToArtistMapperProvider);
    }

    /**
     * Reads each provider once per call. Values go in the HomeRepository constructor's order:
     * YoutubeService, Gson, RetrofitRunner, VideoToTrackMapper, ChannelToArtistMapper.
     */
    @Override
    public HomeRepository get() {
        return new HomeRepository(this.musicApiProvider.get(), this.gsonProvider.get(), this.retrofitRunnerProvider.get(), this.videoToTrackMapperProvider.get(), this.channelToArtistMapperProvider.get());
    }
}
