package com.cydadex.musicplayer.repository;

import com.cydadex.musicplayer.data.mappers.ChannelToArtistMapper;
import com.cydadex.musicplayer.data.mappers.VideoToTrackMapper;
import com.cydadex.musicplayer.network.RetrofitRunner;
import com.cydadex.musicplayer.network.YoutubeService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new HomeRepository on every get(), so no two calls share an instance.
 */
public final class HomeRepositoryFactory implements Factory<HomeRepository> {
    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<ChannelToArtistMapper> channelToArtistMapperProvider;

    private final Provider<RetrofitRunner> retrofitRunnerProvider;

    private final Provider<YoutubeService> musicApiProvider;

    private final Provider<VideoToTrackMapper> videoToTrackMapperProvider;

    /**
     * Arguments come in a different order than the fields are declared. All five types differ, so
     * a swapped argument fails to compile rather than wiring the wrong provider.
     */
    public HomeRepositoryFactory(Provider<YoutubeService> paramA_2, Provider<com.google.gson.Gson> paramA_22, Provider<RetrofitRunner> paramA_23, Provider<VideoToTrackMapper> paramA_24, Provider<ChannelToArtistMapper> paramA_25) {
        this.musicApiProvider = paramA_2;
        this.gsonProvider = paramA_22;
        this.retrofitRunnerProvider = paramA_23;
        this.videoToTrackMapperProvider = paramA_24;
        this.channelToArtistMapperProvider = paramA_25;
    }

    public static HomeRepositoryFactory create(Provider<YoutubeService> paramA_2, Provider<com.google.gson.Gson> paramA_22, Provider<RetrofitRunner> paramA_23, Provider<VideoToTrackMapper> paramA_24, Provider<ChannelToArtistMapper> paramA_25) {
        return new HomeRepositoryFactory(paramA_2, paramA_22, paramA_23, paramA_24, paramA_25);
    }

    /**
     * Reads each provider once per call. Values go in the HomeRepository constructor's order:
     * YoutubeService, q, RetrofitRunner, VideoToTrackMapper, ChannelToArtistMapper.
     */
    @Override
    public HomeRepository get() {
        return new HomeRepository(this.musicApiProvider.get(), this.gsonProvider.get(), this.retrofitRunnerProvider.get(), this.videoToTrackMapperProvider.get(), this.channelToArtistMapperProvider.get());
    }
}
