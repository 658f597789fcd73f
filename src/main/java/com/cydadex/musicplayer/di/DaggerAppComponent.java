/*
 * Assembles the object graph that the screens draw on: Gson, one HTTP client, the Retrofit YouTube
 * service, the mappers and six repositories, each held behind a provider field. A component comes
 * only from create(), which runs the builder, then the private constructor, then initialize, which
 * wires every provider. After that, each public inject forwards to a private inject helper. That
 * helper reads Gson directly or calls a create helper, which pairs the screen with the repository
 * its view-model factory or presenter needs.
 */
package com.cydadex.musicplayer.di;

import com.google.gson.Gson;
import com.cydadex.musicplayer.data.mappers.ChannelToArtistMapper;
import com.cydadex.musicplayer.data.mappers.ChannelToArtistMapperFactory;
import com.cydadex.musicplayer.data.mappers.ChannelToChannelEntityMapper;
import com.cydadex.musicplayer.data.mappers.ChannelToChannelEntityMapperFactory;
import com.cydadex.musicplayer.data.mappers.PlaylistItemToTrackMapper;
import com.cydadex.musicplayer.data.mappers.PlaylistItemToTrackMapperFactory;
import com.cydadex.musicplayer.data.mappers.PlaylistItemToVideoIdMapper;
import com.cydadex.musicplayer.data.mappers.PlaylistItemToVideoIdMapperFactory;
import com.cydadex.musicplayer.data.mappers.PlaylistToPlaylistEntityMapper;
import com.cydadex.musicplayer.data.mappers.PlaylistToPlaylistEntityMapperFactory;
import com.cydadex.musicplayer.data.mappers.SearchResultToChannelIdMapper;
import com.cydadex.musicplayer.data.mappers.SearchResultToChannelIdMapperFactory;
import com.cydadex.musicplayer.data.mappers.SearchResultToPlaylistIdMapper;
import com.cydadex.musicplayer.data.mappers.SearchResultToPlaylistIdMapperFactory;
import com.cydadex.musicplayer.data.mappers.SearchResultToVideoIdMapper;
import com.cydadex.musicplayer.data.mappers.SearchResultToVideoIdMapperFactory;
import com.cydadex.musicplayer.data.mappers.VideoToTrackMapper;
import com.cydadex.musicplayer.data.mappers.VideoToTrackMapperFactory;
import com.cydadex.musicplayer.network.RetrofitRunner;
import com.cydadex.musicplayer.network.RetrofitRunnerFactory;
import com.cydadex.musicplayer.network.YoutubeService;
import com.cydadex.musicplayer.repository.NewReleaseRepository;
import com.cydadex.musicplayer.repository.ArtistsRepository;
import com.cydadex.musicplayer.repository.ArtistsRepositoryFactory;
import com.cydadex.musicplayer.repository.GenresRepository;
import com.cydadex.musicplayer.repository.GenresRepositoryFactory;
import com.cydadex.musicplayer.repository.HomeRepository;
import com.cydadex.musicplayer.repository.HomeRepositoryFactory;
import com.cydadex.musicplayer.repository.NewReleaseRepositoryFactory;
import com.cydadex.musicplayer.repository.PlaylistRepository;
import com.cydadex.musicplayer.repository.PlaylistRepositoryFactory;
import com.cydadex.musicplayer.repository.SearchRepository;
import com.cydadex.musicplayer.repository.SearchRepositoryFactory;
import com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist.PlaylistVideosFragment;
import com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist.PlaylistVideosFragmentInjector;
import com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist.PlaylistVideosViewModelFactory;
import com.cydadex.musicplayer.ui.artists.artistdetail.playlists.PlaylistsViewModelFactory;
import com.cydadex.musicplayer.ui.artists.artistdetail.playlists.DetailCategoryFragment;
import com.cydadex.musicplayer.ui.artists.artistdetail.playlists.DetailCategoryFragmentMembersInjector;
import com.cydadex.musicplayer.ui.artists.artistdetail.trackList.ArtistVideosFragment;
import com.cydadex.musicplayer.ui.artists.artistdetail.trackList.ArtistDetailFragment_MembersInjector;
import com.cydadex.musicplayer.ui.artists.artistdetail.trackList.ArtistDetailViewModelFactory;
import com.cydadex.musicplayer.ui.artists.list.ArtistListFragment;
import com.cydadex.musicplayer.ui.artists.list.ArtistListFragmentInjector;
import com.cydadex.musicplayer.ui.artists.list.ArtistListViewModelFactory;
import com.cydadex.musicplayer.ui.charts.ChartsFragment;
import com.cydadex.musicplayer.ui.charts.ChartsFragmentMembersInjector;
import com.cydadex.musicplayer.ui.charts.ChartsViewModelFactory;
import com.cydadex.musicplayer.ui.featured.FeaturedFragment;
import com.cydadex.musicplayer.ui.featured.ProfileFragmentInjector;
import com.cydadex.musicplayer.ui.featured.ProfilePresenter;
import com.cydadex.musicplayer.ui.genres.detailgenre.playlists.GenreDetailFragment;
import com.cydadex.musicplayer.ui.genres.detailgenre.playlists.GenreDetailFragment_MembersInjector;
import com.cydadex.musicplayer.ui.genres.detailgenre.playlists.GenreDetailViewModelFactory;
import com.cydadex.musicplayer.ui.genres.detailgenre.tracks.DetailGenreFragmentInjector;
import com.cydadex.musicplayer.ui.genres.detailgenre.tracks.TopTracksFragment;
import com.cydadex.musicplayer.ui.genres.detailgenre.tracks.DetailGenreViewModelFactory;
import com.cydadex.musicplayer.ui.newrelease.NewReleaseFragment;
import com.cydadex.musicplayer.ui.newrelease.NewReleaseFragmentInjector;
import com.cydadex.musicplayer.ui.newrelease.NewReleasePresenter;
import com.cydadex.musicplayer.ui.player.PlaybackFragmentInjector;
import com.cydadex.musicplayer.ui.player.PlayerActivity;
import com.cydadex.musicplayer.ui.playerpanel.BaseActivity;
import com.cydadex.musicplayer.ui.playerpanel.QueueFieldInjector;
import com.cydadex.musicplayer.ui.searchyoutube.SearchViewModelFactory;
import com.cydadex.musicplayer.ui.searchyoutube.SearchYoutubeFragment;
import com.cydadex.musicplayer.ui.searchyoutube.SearchYoutubeFragment_MembersInjector;
import com.cydadex.musicplayer.ui.searchyoutube.results.SearchPlaylistsFragment;
import com.cydadex.musicplayer.ui.searchyoutube.results.SearchPlaylistsFragmentInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Every binding below is wrapped in DoubleCheck, so the network objects, mappers and repositories
 * exist once per component instance. The view-model factories and presenters are not cached and
 * are built anew on each inject call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read directly by the injectors that hand Gson to screens, and also fed into the YouTube
   * service and into the home and artists repositories.
   */
  private Provider<Gson> gsonProvider;

  /**
   * The YouTube service provider is the only consumer of this client within the component.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Passed to all six repositories, so every repository calls through one Retrofit service and one
   * HTTP client.
   */
  private Provider<YoutubeService> youtubeServiceProvider;

  /**
   * Like the video-to-track mapper below, this runner is passed to all six repositories.
   */
  private Provider<RetrofitRunner> retrofitRunnerProvider;

  private Provider<VideoToTrackMapper> videoToTrackMapperProvider;

  private Provider<ChannelToArtistMapper> channelToArtistMapperProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  private Provider<NewReleaseRepository> newReleaseRepositoryProvider;

  private Provider<PlaylistItemToVideoIdMapper> playlistItemToVideoIdMapperProvider;

  private Provider<PlaylistToPlaylistEntityMapper> playlistToPlaylistEntityMapperProvider;

  private Provider<GenresRepository> genresRepositoryProvider;

  private Provider<SearchResultToVideoIdMapper> searchResultToVideoIdMapperProvider;

  private Provider<ArtistsRepository> artistsRepositoryProvider;

  private Provider<PlaylistItemToTrackMapper> playlistItemToTrackMapperProvider;

  private Provider<PlaylistRepository> playlistRepositoryProvider;

  private Provider<ChannelToChannelEntityMapper> channelToChannelEntityMapperProvider;

  private Provider<SearchResultToChannelIdMapper> searchResultToChannelIdMapperProvider;

  private Provider<SearchResultToPlaylistIdMapper> searchResultToPlaylistIdMapperProvider;

  /**
   * Holds the search repository, whose factory takes the most inputs, eight, including all three
   * search-result mappers.
   */
  private Provider<SearchRepository> searchProvider;

  /**
   * Private, so a component comes only through the builder; the module is used during initialize
   * and is not kept as a field.
   */
  private DaggerAppComponent(NetworkModule module) {
    initialize(module);
  }

  /**
   * Each call yields a separate component with its own cached objects, so two calls mean two HTTP
   * clients and two sets of repositories; callers that want one graph must keep the returned
   * instance.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * Assignment order matters: each factory captures the provider fields handed to it at that
   * moment, so a field passed before its own assignment would go in as null. For example,
   * gsonProvider and okHttpClientProvider are set before youtubeServiceProvider, which every
   * repository then receives. DoubleCheck calls the wrapped factory only on the first get(), so no
   * network object is built here.
   */
  private void initialize(final NetworkModule module) {
    this.gsonProvider = DoubleCheck.provider(GsonProviderFactory.create(module));
    this.okHttpClientProvider =
        DoubleCheck.provider(OkHttpClientFactory.create(module));
    this.youtubeServiceProvider =
        DoubleCheck.provider(
            YoutubeServiceFactory.create(module, gsonProvider, okHttpClientProvider));
    // The runner and the mappers come from getInstance() factories that take no inputs; wrapping
    // them in DoubleCheck still keeps one object of each per component.
    this.retrofitRunnerProvider =
        DoubleCheck.provider(RetrofitRunnerFactory.getInstance());
    this.videoToTrackMapperProvider =
        DoubleCheck.provider(VideoToTrackMapperFactory.getInstance());
    this.channelToArtistMapperProvider =
        DoubleCheck.provider(ChannelToArtistMapperFactory.getInstance());
    // The home and artists repositories are the only two that receive Gson directly.
    this.homeRepositoryProvider =
        DoubleCheck.provider(
            HomeRepositoryFactory.create(
                youtubeServiceProvider,
                gsonProvider,
                retrofitRunnerProvider,
                videoToTrackMapperProvider,
                channelToArtistMapperProvider));
    // Needs only the service, runner and track mapper, the fewest inputs of any repository.
    this.newReleaseRepositoryProvider =
        DoubleCheck.provider(
            NewReleaseRepositoryFactory.create(
                youtubeServiceProvider, retrofitRunnerProvider, videoToTrackMapperProvider));
    this.playlistItemToVideoIdMapperProvider =
        DoubleCheck.provider(PlaylistItemToVideoIdMapperFactory.getInstance());
    this.playlistToPlaylistEntityMapperProvider =
        DoubleCheck.provider(PlaylistToPlaylistEntityMapperFactory.getInstance());
    // This one genres repository serves both the genre detail screen and the top tracks screen.
    this.genresRepositoryProvider =
        DoubleCheck.provider(
            GenresRepositoryFactory.create(
                youtubeServiceProvider,
                retrofitRunnerProvider,
                videoToTrackMapperProvider,
                playlistItemToVideoIdMapperProvider,
                playlistToPlaylistEntityMapperProvider));
    this.searchResultToVideoIdMapperProvider =
        DoubleCheck.provider(SearchResultToVideoIdMapperFactory.getInstance());
    // Provides ArtistsRepository, shared by the artist detail, artist list and artist videos
    // screens.
    this.artistsRepositoryProvider =
        DoubleCheck.provider(
            ArtistsRepositoryFactory.create(
                youtubeServiceProvider,
                gsonProvider,
                retrofitRunnerProvider,
                videoToTrackMapperProvider,
                channelToArtistMapperProvider,
                searchResultToVideoIdMapperProvider,
                playlistToPlaylistEntityMapperProvider));
    this.playlistItemToTrackMapperProvider =
        DoubleCheck.provider(PlaylistItemToTrackMapperFactory.getInstance());
    // This one playlist repository backs both the playlist videos screen and the charts screen.
    this.playlistRepositoryProvider =
        DoubleCheck.provider(
            PlaylistRepositoryFactory.create(
                youtubeServiceProvider,
                retrofitRunnerProvider,
                videoToTrackMapperProvider,
                playlistItemToTrackMapperProvider,
                playlistItemToVideoIdMapperProvider));
    // This mapper and the next two are passed only to the search repository below.
    this.channelToChannelEntityMapperProvider =
        DoubleCheck.provider(ChannelToChannelEntityMapperFactory.getInstance());
    this.searchResultToChannelIdMapperProvider =
        DoubleCheck.provider(SearchResultToChannelIdMapperFactory.getInstance());
    this.searchResultToPlaylistIdMapperProvider =
        DoubleCheck.provider(SearchResultToPlaylistIdMapperFactory.getInstance());
    this.searchProvider =
        DoubleCheck.provider(
            SearchRepositoryFactory.create(
                youtubeServiceProvider,
                retrofitRunnerProvider,
                videoToTrackMapperProvider,
                playlistToPlaylistEntityMapperProvider,
                channelToChannelEntityMapperProvider,
                searchResultToVideoIdMapperProvider,
                searchResultToChannelIdMapperProvider,
                searchResultToPlaylistIdMapperProvider));
  }

  /**
   * Each public inject forwards to the private helper for the same type; the helper's return value
   * is not used here.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(DetailCategoryFragment artistDetailFragment) {
    injectArtistDetailFragment(artistDetailFragment);
  }

  @Override
  public void inject(ArtistVideosFragment artistDetailFragment) {
    injectArtistVideosFragment(artistDetailFragment);
  }

  @Override
  public void inject(PlaylistVideosFragment playlistVideosFragment) {
    injectPlaylistVideosFragment(playlistVideosFragment);
  }

  @Override
  public void inject(ArtistListFragment artistDetailFragment) {
    injectArtistListFragment(artistDetailFragment);
  }

  @Override
  public void inject(PlayerActivity playerActivity) {
    injectPlayerActivity(playerActivity);
  }

  @Override
  public void inject(FeaturedFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void inject(ChartsFragment chartsFragment) {
    injectChartsFragment(chartsFragment);
  }

  @Override
  public void inject(GenreDetailFragment genreDetailFragment) {
    injectGenreDetailFragment(genreDetailFragment);
  }

  @Override
  public void inject(TopTracksFragment topTracksFragment) {
    injectTopTracksFragment(topTracksFragment);
  }

  @Override
  public void inject(NewReleaseFragment artistDetailFragment) {
    injectNewReleaseFragment(artistDetailFragment);
  }

  @Override
  public void inject(SearchYoutubeFragment searchYoutubeFragment) {
    injectSearchYoutubeFragment(searchYoutubeFragment);
  }

  @Override
  public void inject(SearchPlaylistsFragment fragment) {
    injectSearchPlaylistsFragment(fragment);
  }

  /**
   * The base activity receives only Gson, through QueueFieldInjector; if nothing has asked for
   * Gson before, this call creates the shared instance.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    QueueFieldInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * DetailCategoryFragment gets a new PlaylistsViewModelFactory over the cached artists
   * repository.
   */
  private DetailCategoryFragment injectArtistDetailFragment(DetailCategoryFragment instance) {
    DetailCategoryFragmentMembersInjector.injectViewModelFactory(
        instance, createArtistDetailPresenter());
    return instance;
  }

  /**
   * The artist videos screen gets two things, a view-model factory over the artists repository and
   * the shared Gson.
   */
  private ArtistVideosFragment injectArtistVideosFragment(ArtistVideosFragment instance) {
    ArtistDetailFragment_MembersInjector.injectViewModelFactory(
        instance, createArtistVideosPresenter());
    ArtistDetailFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * The playlist videos screen gets a factory over the playlist repository plus the shared Gson.
   */
  private PlaylistVideosFragment injectPlaylistVideosFragment(PlaylistVideosFragment instance) {
    PlaylistVideosFragmentInjector.injectViewModelFactory(
        instance, createPlaylistVideosPresenter());
    PlaylistVideosFragmentInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  private ArtistListFragment injectArtistListFragment(ArtistListFragment instance) {
    ArtistListFragmentInjector.injectViewModelFactory(instance, createArtistListPresenter());
    return instance;
  }

  /**
   * PlayerActivity gets only Gson, so injecting it alone never builds the HTTP client, the service
   * or any repository.
   */
  private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
    PlaybackFragmentInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * FeaturedFragment gets a presenter rather than a view-model factory. On the first call,
   * homeRepositoryProvider.get() builds the home repository, then the YouTube service, Gson and
   * HTTP client, which read the application instance and the base-URL preference.
   */
  private FeaturedFragment injectProfileFragment(FeaturedFragment instance) {
    ProfileFragmentInjector.injectPresenter(instance, createProfilePresenter());
    return instance;
  }

  /**
   * Charts receives a factory over the same playlist repository used by the playlist videos
   * screen.
   */
  private ChartsFragment injectChartsFragment(ChartsFragment instance) {
    ChartsFragmentMembersInjector.injectViewModelFactory(instance, createChartsPresenter());
    return instance;
  }

  private GenreDetailFragment injectGenreDetailFragment(GenreDetailFragment instance) {
    GenreDetailFragment_MembersInjector.injectViewModelFactory(
        instance, createGenreDetailPresenter());
    return instance;
  }

  /**
   * Top tracks gets a DetailGenreViewModelFactory over the genres repository, then Gson, through
   * DetailGenreFragmentInjector.
   */
  private TopTracksFragment injectTopTracksFragment(TopTracksFragment instance) {
    DetailGenreFragmentInjector.injectViewModelFactory(
        instance, createGenreDetailDialogPresenter());
    DetailGenreFragmentInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * New release gets a presenter over the new-release repository plus the shared Gson.
   */
  private NewReleaseFragment injectNewReleaseFragment(NewReleaseFragment instance) {
    NewReleaseFragmentInjector.injectPresenter(instance, createNewReleasePresenter());
    NewReleaseFragmentInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * The search screen receives a SearchViewModelFactory built over the cached search repository.
   */
  private SearchYoutubeFragment injectSearchYoutubeFragment(SearchYoutubeFragment instance) {
    SearchYoutubeFragment_MembersInjector.injectViewModel(instance, createSearchYoutubePresenter());
    return instance;
  }

  /**
   * The search playlists results screen gets only Gson; no repository is created for it here.
   */
  private SearchPlaylistsFragment injectSearchPlaylistsFragment(SearchPlaylistsFragment instance) {
    SearchPlaylistsFragmentInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  private PlaylistsViewModelFactory createArtistDetailPresenter() {
    return new PlaylistsViewModelFactory(artistsRepositoryProvider.get());
  }

  /**
   * For example, injecting ArtistListFragment twice yields two ArtistListViewModelFactory objects
   * that share one ArtistsRepository.
   */
  private ArtistListViewModelFactory createArtistListPresenter() {
    return new ArtistListViewModelFactory(artistsRepositoryProvider.get());
  }

  private ArtistDetailViewModelFactory createArtistVideosPresenter() {
    return new ArtistDetailViewModelFactory(artistsRepositoryProvider.get());
  }

  /**
   * Charts, below, also reads the playlist repository, but each screen gets its own factory
   * object.
   */
  private PlaylistVideosViewModelFactory createPlaylistVideosPresenter() {
    return new PlaylistVideosViewModelFactory(playlistRepositoryProvider.get());
  }

  private ChartsViewModelFactory createChartsPresenter() {
    return new ChartsViewModelFactory(playlistRepositoryProvider.get());
  }

  /**
   * This helper and the next both read the genres repository and differ only in the factory type
   * they return.
   */
  private GenreDetailViewModelFactory createGenreDetailPresenter() {
    return new GenreDetailViewModelFactory(genresRepositoryProvider.get());
  }

  private DetailGenreViewModelFactory createGenreDetailDialogPresenter() {
    return new DetailGenreViewModelFactory(genresRepositoryProvider.get());
  }

  /**
   * Only two presenters are built in this class, this one and the new-release presenter; every
   * other screen gets a view-model factory.
   */
  private ProfilePresenter createProfilePresenter() {
    return new ProfilePresenter(homeRepositoryProvider.get());
  }

  private NewReleasePresenter createNewReleasePresenter() {
    return new NewReleasePresenter(newReleaseRepositoryProvider.get());
  }

  private SearchViewModelFactory createSearchYoutubePresenter() {
    return new SearchViewModelFactory(searchProvider.get());
  }

  /**
   * Has no setter for the module, so the null check in build always takes its default branch and
   * constructs a new NetworkModule.
   */
  public static final class Builder {
    private NetworkModule module;

    /**
     * Private, so only create() makes a builder.
     */
    private Builder() {}

    public AppComponent build() {
      if (module == null) {
        this.module = new NetworkModule();
      }
      return new DaggerAppComponent(module);
    }
  }
}
