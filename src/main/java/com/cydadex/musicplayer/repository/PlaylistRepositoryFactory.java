/*
 * Dagger factory for PlaylistRepository that keeps five providers: the YoutubeService client, a
 * RetrofitRunner, and mappers from videos to tracks and from playlist items to tracks and to video
 * ids. Each get call reads every provider and builds a new repository; no instance is cached here.
 */
package com.cydadex.musicplayer.repository;

import com.cydadex.musicplayer.data.mappers.PlaylistItemToTrackMapper;
import com.cydadex.musicplayer.data.mappers.PlaylistItemToVideoIdMapper;
import com.cydadex.musicplayer.data.mappers.VideoToTrackMapper;
import com.cydadex.musicplayer.network.RetrofitRunner;
import com.cydadex.musicplayer.network.YoutubeService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaylistRepositoryFactory implements Factory<PlaylistRepository> {
    private final Provider<RetrofitRunner> retrofitRunnerProvider;

    private final Provider<YoutubeService> musicApiProvider;

    private final Provider<PlaylistItemToTrackMapper> playlistItemToTrackMapperProvider;

    private final Provider<PlaylistItemToVideoIdMapper> playlistItemToVideoIdMapperProvider;

    private final Provider<VideoToTrackMapper> videoToTrackMapperProvider;

    /**
     * Only stores the providers; none is called before get.
     */
    public PlaylistRepositoryFactory(Provider<YoutubeService> paramA_2, Provider<RetrofitRunner> paramA_22, Provider<VideoToTrackMapper> paramA_23, Provider<PlaylistItemToTrackMapper> paramA_24, Provider<PlaylistItemToVideoIdMapper> paramA_25) {
        this.musicApiProvider = paramA_2;
        this.retrofitRunnerProvider = paramA_22;
        this.videoToTrackMapperProvider = paramA_23;
        this.playlistItemToTrackMapperProvider = paramA_24;
        this.playlistItemToVideoIdMapperProvider = paramA_25;
    }

    /**
     * Same as the constructor, with providers in order API client, runner, video mapper,
     * playlist-item track mapper, playlist-item id mapper.
     */
    public static PlaylistRepositoryFactory create(Provider<YoutubeService> paramA_2, Provider<RetrofitRunner> paramA_22, Provider<VideoToTrackMapper> paramA_23, Provider<PlaylistItemToTrackMapper> paramA_24, Provider<PlaylistItemToVideoIdMapper> paramA_25) {
        return new PlaylistRepositoryFactory(paramA_2, paramA_22, paramA_23, paramA_24, paramA_25);
    }

    @Override
    public PlaylistRepository get() {
        // The two playlist-item mappers have distinct types, so swapping them would not compile.
        return new PlaylistRepository(this.musicApiProvider.get(), this.retrofitRunnerProvider.get(), this.videoToTrackMapperProvider.get(), this.playlistItemToTrackMapperProvider.get(), this.playlistItemToVideoIdMapperProvider.get());
    }
}
