/*
 * Dagger factory for GenresRepository that holds five providers: the YoutubeService client, a
 * RetrofitRunner, and mappers for videos, playlist items and playlists. Each get call pulls a
 * value from every provider and constructs a fresh repository, so nothing is cached in this class.
 */
package com.cydadex.musicplayer.repository;

import com.cydadex.musicplayer.data.mappers.PlaylistItemToVideoIdMapper;
import com.cydadex.musicplayer.data.mappers.PlaylistToPlaylistEntityMapper;
import com.cydadex.musicplayer.data.mappers.VideoToTrackMapper;
import com.cydadex.musicplayer.network.RetrofitRunner;
import com.cydadex.musicplayer.network.YoutubeService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GenresRepositoryFactory implements Factory<GenresRepository> {
  private final Provider<RetrofitRunner> retrofitRunnerProvider;

  private final Provider<YoutubeService> musicApiProvider;

  private final Provider<PlaylistItemToVideoIdMapper> playlistItemToVideoIdMapperProvider;

  private final Provider<PlaylistToPlaylistEntityMapper> playlistEntityMapperProvider;

  private final Provider<VideoToTrackMapper> videoToTrackMapperProvider;

   /**
    * Stores the providers without calling them, so no dependency is created until get.
    */
   public GenresRepositoryFactory(Provider<YoutubeService> paramA_2, Provider<RetrofitRunner> paramA_22, Provider<VideoToTrackMapper> paramA_23, Provider<PlaylistItemToVideoIdMapper> paramA_24, Provider<PlaylistToPlaylistEntityMapper> paramA_25) {
    this.musicApiProvider = paramA_2;
    this.retrofitRunnerProvider = paramA_22;
    this.videoToTrackMapperProvider = paramA_23;
    this.playlistItemToVideoIdMapperProvider = paramA_24;
    this.playlistEntityMapperProvider = paramA_25;
  }

  /**
   * Same as the constructor; provider order is API client, runner, then video, playlist-item and
   * playlist mappers.
   */
  public static GenresRepositoryFactory create(Provider<YoutubeService> paramA_2, Provider<RetrofitRunner> paramA_22, Provider<VideoToTrackMapper> paramA_23, Provider<PlaylistItemToVideoIdMapper> paramA_24, Provider<PlaylistToPlaylistEntityMapper> paramA_25) {
    return new GenresRepositoryFactory(paramA_2, paramA_22, paramA_23, paramA_24, paramA_25);
  }

  @Override
  public GenresRepository get() {
    // Because all five provider types differ, passing values to GenresRepository in the wrong
    // order would not compile.
    return new GenresRepository(this.musicApiProvider.get(), this.retrofitRunnerProvider.get(), this.videoToTrackMapperProvider.get(), this.playlistItemToVideoIdMapperProvider.get(), this.playlistEntityMapperProvider.get());
  }
}
