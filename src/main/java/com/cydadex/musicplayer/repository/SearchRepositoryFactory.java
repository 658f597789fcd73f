/*
 * Dagger factory that assembles a SearchRepository from eight providers: the YoutubeService
 * client, a RetrofitRunner, a video-to-track mapper, entity mappers for playlists and channels,
 * and three mappers that turn search results into video, channel and playlist ids. The constructor
 * only stores the providers. Each get call resolves all eight and passes them to a new repository,
 * so this class caches nothing.
 */
package com.cydadex.musicplayer.repository;

import com.cydadex.musicplayer.data.mappers.ChannelToChannelEntityMapper;
import com.cydadex.musicplayer.data.mappers.PlaylistToPlaylistEntityMapper;
import com.cydadex.musicplayer.data.mappers.SearchResultToChannelIdMapper;
import com.cydadex.musicplayer.data.mappers.SearchResultToPlaylistIdMapper;
import com.cydadex.musicplayer.data.mappers.SearchResultToVideoIdMapper;
import com.cydadex.musicplayer.data.mappers.VideoToTrackMapper;
import com.cydadex.musicplayer.network.RetrofitRunner;
import com.cydadex.musicplayer.network.YoutubeService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchRepositoryFactory implements Factory<SearchRepository> {
  /**
   * Fields are listed in a different order from the constructor; the assignments, not the
   * declarations, fix which provider feeds which argument.
   */
  private final Provider<ChannelToChannelEntityMapper> channelEntityMapperProvider;

  private final Provider<RetrofitRunner> retrofitRunnerProvider;

  private final Provider<YoutubeService> musicApiProvider;

  private final Provider<PlaylistToPlaylistEntityMapper> playlistEntityMapperProvider;

  private final Provider<SearchResultToChannelIdMapper> searchChannelIdMapperProvider;

  private final Provider<SearchResultToPlaylistIdMapper> searchPlaylistIdMapperProvider;

  private final Provider<SearchResultToVideoIdMapper> searchVideoIdMapperProvider;

  private final Provider<VideoToTrackMapper> videoToTrackMapperProvider;

     /**
      * No provider is called here, so building the factory creates no dependencies.
      */
     public SearchRepositoryFactory(Provider<YoutubeService> paramA_2, Provider<RetrofitRunner> paramA_22, Provider<VideoToTrackMapper> paramA_23, Provider<PlaylistToPlaylistEntityMapper> paramA_24, Provider<ChannelToChannelEntityMapper> paramA_25, Provider<SearchResultToVideoIdMapper> paramA_26, Provider<SearchResultToChannelIdMapper> paramA_27, Provider<SearchResultToPlaylistIdMapper> paramA_28) {
    this.musicApiProvider = paramA_2;
    this.retrofitRunnerProvider = paramA_22;
    this.videoToTrackMapperProvider = paramA_23;
    this.playlistEntityMapperProvider = paramA_24;
    this.channelEntityMapperProvider = paramA_25;
    this.searchVideoIdMapperProvider = paramA_26;
    this.searchChannelIdMapperProvider = paramA_27;
    this.searchPlaylistIdMapperProvider = paramA_28;
  }

  /**
   * Equivalent to the constructor, with the same eight providers in the same order.
   */
  public static SearchRepositoryFactory create(Provider<YoutubeService> paramA_2, Provider<RetrofitRunner> paramA_22, Provider<VideoToTrackMapper> paramA_23, Provider<PlaylistToPlaylistEntityMapper> paramA_24, Provider<ChannelToChannelEntityMapper> paramA_25, Provider<SearchResultToVideoIdMapper> paramA_26, Provider<SearchResultToChannelIdMapper> paramA_27, Provider<SearchResultToPlaylistIdMapper> paramA_28) {
    return new SearchRepositoryFactory(paramA_2, paramA_22, paramA_23, paramA_24, paramA_25, paramA_26, paramA_27, paramA_28);
  }

  @Override
  public SearchRepository get() {
    // Order must match the SearchRepository constructor; the three search-result mappers have
    // distinct types, so mixing them up fails at compile time rather than at runtime.
    return new SearchRepository(this.musicApiProvider.get(), this.retrofitRunnerProvider.get(), this.videoToTrackMapperProvider.get(), this.playlistEntityMapperProvider.get(), this.channelEntityMapperProvider.get(), this.searchVideoIdMapperProvider.get(), this.searchChannelIdMapperProvider.get(), this.searchPlaylistIdMapperProvider.get());
  }
}
