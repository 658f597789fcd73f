/*
 * Dagger factory that builds an ArtistsRepository from seven providers: the YoutubeService client,
 * Gson, a RetrofitRunner and four mappers for videos, channels, search results and playlists. The
 * providers are stored once at construction, and each get call reads every provider and passes the
 * values straight into the repository constructor. No instance is kept here, so each call returns
 * a new repository.
 */
package com.cydadex.musicplayer.repository;

import com.google.gson.Gson;
import com.cydadex.musicplayer.data.mappers.ChannelToArtistMapper;
import com.cydadex.musicplayer.data.mappers.PlaylistToPlaylistEntityMapper;
import com.cydadex.musicplayer.data.mappers.SearchResultToVideoIdMapper;
import com.cydadex.musicplayer.data.mappers.VideoToTrackMapper;
import com.cydadex.musicplayer.network.RetrofitRunner;
import com.cydadex.musicplayer.network.YoutubeService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArtistsRepositoryFactory implements Factory<ArtistsRepository> {
  /**
   * Fields are declared in a different order from the constructor parameters; only the assignments
   * below tie each provider to its slot.
   */
  private final Provider<ChannelToArtistMapper> channelToArtistMapperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RetrofitRunner> retrofitRunnerProvider;

  private final Provider<YoutubeService> musicApiProvider;

  private final Provider<PlaylistToPlaylistEntityMapper> playlistEntityMapperProvider;

  private final Provider<SearchResultToVideoIdMapper> searchVideoIdMapperProvider;

  private final Provider<VideoToTrackMapper> videoToTrackMapperProvider;

   /**
    * Order: YoutubeService, Gson, RetrofitRunner, VideoToTrackMapper, ChannelToArtistMapper,
    * SearchResultToVideoIdMapper, PlaylistToPlaylistEntityMapper. All seven types differ, so a
    * misordered argument fails to compile.
    */
   public ArtistsRepositoryFactory(Provider<YoutubeService> paramA_2, Provider<Gson> paramA_22, Provider<RetrofitRunner> paramA_23, Provider<VideoToTrackMapper> paramA_24, Provider<ChannelToArtistMapper> paramA_25, Provider<SearchResultToVideoIdMapper> paramA_26, Provider<PlaylistToPlaylistEntityMapper> paramA_27) {
    this.musicApiProvider = paramA_2;
    this.gsonProvider = paramA_22;
    this.retrofitRunnerProvider = paramA_23;
    this.videoToTrackMapperProvider = paramA_24;
    this.channelToArtistMapperProvider = paramA_25;
    this.searchVideoIdMapperProvider = paramA_26;
    this.playlistEntityMapperProvider = paramA_27;
  }

  /**
   * Equivalent to calling the constructor with the same seven providers in the same order.
   */
  public static ArtistsRepositoryFactory create(Provider<YoutubeService> paramA_2, Provider<Gson> paramA_22, Provider<RetrofitRunner> paramA_23, Provider<VideoToTrackMapper> paramA_24, Provider<ChannelToArtistMapper> paramA_25, Provider<SearchResultToVideoIdMapper> paramA_26, Provider<PlaylistToPlaylistEntityMapper> paramA_27) {
    return new ArtistsRepositoryFactory(paramA_2, paramA_22, paramA_23, paramA_24, paramA_25, paramA_26, paramA_27);
  }

  @Override
  public ArtistsRepository get() {
    // Argument order must match the ArtistsRepository constructor: API client, Gson, runner, then
    // video, channel, search-result and playlist mappers.
    return new ArtistsRepository(this.musicApiProvider.get(), this.gsonProvider.get(), this.retrofitRunnerProvider.get(), this.videoToTrackMapperProvider.get(), this.channelToArtistMapperProvider.get(), this.searchVideoIdMapperProvider.get(), this.playlistEntityMapperProvider.get());
  }
}
