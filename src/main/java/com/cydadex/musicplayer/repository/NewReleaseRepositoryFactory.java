/*
 * Dagger factory that constructs a NewReleaseRepository from three providers: the YoutubeService
 * client, a RetrofitRunner and a VideoToTrackMapper. get reads each provider and returns a new
 * repository on every call.
 */
package com.cydadex.musicplayer.repository;

import com.cydadex.musicplayer.data.mappers.VideoToTrackMapper;
import com.cydadex.musicplayer.network.RetrofitRunner;
import com.cydadex.musicplayer.network.YoutubeService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewReleaseRepositoryFactory implements Factory<NewReleaseRepository> {
    private final Provider<RetrofitRunner> retrofitRunnerProvider;

    private final Provider<YoutubeService> musicApiProvider;

    private final Provider<VideoToTrackMapper> videoToTrackMapperProvider;

    public NewReleaseRepositoryFactory(Provider<YoutubeService> paramA_2, Provider<RetrofitRunner> paramA_22, Provider<VideoToTrackMapper> paramA_23) {
        this.musicApiProvider = paramA_2;
        this.retrofitRunnerProvider = paramA_22;
        this.videoToTrackMapperProvider = paramA_23;
    }

    /**
     * Wraps the constructor; argument order is API client, runner, then mapper.
     */
    public static NewReleaseRepositoryFactory create(Provider<YoutubeService> paramA_2, Provider<RetrofitRunner> paramA_22, Provider<VideoToTrackMapper> paramA_23) {
        return new NewReleaseRepositoryFactory(paramA_2, paramA_22, paramA_23);
    }

    @Override
    public NewReleaseRepository get() {
        // Provider types are all distinct, so an argument swap here fails to compile.
        return new NewReleaseRepository(this.musicApiProvider.get(), this.retrofitRunnerProvider.get(), this.videoToTrackMapperProvider.get());
    }
}
