/*
 * Checks the repositories that the app's dependency graph builds, by what they return from the
 * test server's fixed data. Each helper injects a fresh fragment, asks its injected factory for
 * the screen's view model and takes the repository out of it, so the repositories are wired
 * exactly as the screens get them. Suspend calls go through await, which blocks on runBlocking.
 * The tracks and playlists helpers assert SUCCESS and then flatten results to "title duration" or
 * "title itemCount" strings. The last test writes a dead server URL into the api_url preference
 * before it gets a component, so every call must end in ERROR and suggestions must come back
 * empty.
 */
package com.cydadex.musicplayer.repository;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.cydadex.musicplayer.AppTestBase;
import com.cydadex.musicplayer.MusicApp;
import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.base.resource.Status;
import com.cydadex.musicplayer.data.enteties.MediaItem;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.data.enteties.PlaylistSummary;
import com.cydadex.musicplayer.data.models.Artist;
import com.cydadex.musicplayer.di.AppComponent;
import com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist.PlaylistVideosFragment;
import com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist.PlaylistVideosViewModel;
import com.cydadex.musicplayer.ui.artists.list.ArtistListFragment;
import com.cydadex.musicplayer.ui.artists.list.ArtistListViewModel;
import com.cydadex.musicplayer.ui.featured.FeaturedFragment;
import com.cydadex.musicplayer.ui.featured.FeaturedViewModel;
import com.cydadex.musicplayer.ui.genres.detailgenre.playlists.GenreDetailFragment;
import com.cydadex.musicplayer.ui.genres.detailgenre.playlists.GenreDetailViewModel;
import com.cydadex.musicplayer.ui.newrelease.NewReleaseFragment;
import com.cydadex.musicplayer.ui.newrelease.NewReleaseViewModel;
import com.cydadex.musicplayer.ui.searchyoutube.SearchYoutubeFragment;
import com.cydadex.musicplayer.ui.searchyoutube.SearchYoutubeViewModel;

import java.net.ServerSocket;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;

/**
 * The repositories as the app's DI graph builds them (reached through the screens' injected
 * view-model factories), against the YouTube API stand-in.
 */
public class RepositoriesTest extends AppTestBase {

    /**
     * Playlist id known to the test server; the offline test also passes it to getTopTracks, where
     * only the failure matters.
     */
    private static final String CHART = "PLD7SPvDoEddZUrho5ynsBfaI7nqhaNN5c";
    /**
     * Channel id of Ada Winslow, as the picture URL checked in the artist test shows.
     */
    private static final String ADA = "UCUm1Dt9i2EGLYEQPb8jOzaX";

    @Test
    public void chartPlaylistGivesItsTracksInOrderWithDurations() throws Exception {
        // A new repository is built on each call to playlists(component()), so one test's results
        // never leak into another through a shared instance.
        PlaylistRepository repo = playlists(component());
        // From Java, a suspend function takes its Continuation as the last argument, so the lambda
        // passes c straight through and ignores the scope s.
        Resource<List<MusicTrack>> chart = await((s, c) -> repo.getPlaylistVideos(CHART, c));
        // At repository level durations stay ISO 8601 strings such as PT2M45S; the screen test
        // shows them formatted later, for example PT4M56S as 04:56.
        assertEquals(asList("Neon Love Letter PT2M45S", "Concrete Crown PT2M45S", "Love Me Louder PT5M52S",
                "Velvet Morning PT3M35S", "Dust on My Boots PT5M55S", "Paper Lanterns PT2M13S",
                "Starlight Circuit PT2M24S", "Quiet Town PT4M54S"), tracks(chart));
        MusicTrack first = chart.getData().get(0);
        assertEquals("M9Pb8mpjk1b", first.getYoutubeId());
        // The assertion message records the rule: of the thumbnails offered, the largest one's URL
        // is kept, here hqdefault.
        assertEquals("the largest thumbnail", "http://127.0.0.1/img/M9Pb8mpjk1b/hqdefault.jpg", first.getImageUrl());

        // firstThreeVideo keeps the playlist order and cuts it to the first three, matching the
        // head of the list above.
        Resource<List<MusicTrack>> three = await((s, c) -> repo.firstThreeVideo(CHART, c));
        assertEquals(asList("Neon Love Letter", "Concrete Crown", "Love Me Louder"),
                three.getData().stream().map(MusicTrack::getTitle).collect(Collectors.toList()));
        // The stand-in answers 404 for an unknown playlist
        assertEquals(Status.ERROR, this.<Resource<?>>await((s, c) -> repo.getPlaylistVideos("PLnone", c)).getStatus());
    }

    @Test
    public void genreGivesItsChannelsPlaylistsAndTopTracks() throws Exception {
        GenresRepository repo = genres(component());
        // getPlaylists takes a channel id; each entry reads "title itemCount", so "Top Tracks -
        // Pop Music 5" is a playlist of five items.
        Resource<List<PlaylistSummary>> lists = await((s, c) -> repo.getPlaylists("UCE80FOXpJydkkMo-BYoJdEg", c));
        assertEquals(asList("Top Tracks - Pop Music 5", "Pop Hits Right Now 4", "Pop Love Songs 4", "Throwback Pop 3"),
                playlists(lists));
        // getTopTracks takes a playlist id and, like getPlaylistVideos, keeps the server's order
        // and ISO durations.
        Resource<List<MusicTrack>> top = await((s, c) -> repo.getTopTracks("PLDcnymzs18LWLKtkNrKYzPpHLbnXRu4nN", c));
        assertEquals(asList("Neon Love Letter PT2M45S", "Sugar Rush Summer PT4M28S", "Love in Slow Motion PT2M24S",
                "Summer Static PT5M48S", "Cherry Soda PT2M47S"), tracks(top));
    }

    @Test
    public void artistGivesItsTracksPlaylistsAndPictures() throws Exception {
        ArtistsRepository repo = artists(component());
        // Tracks and playlists of an artist are both looked up by the artist's channel id.
        Resource<List<MusicTrack>> songs = await((s, c) -> repo.getArtistTracks(ADA, c));
        assertEquals(asList("Paper Lanterns PT2M13S", "Love in Slow Motion PT2M24S", "Midnight Arcade PT3M6S",
                "Wildflower Road PT2M35S"), tracks(songs));
        Resource<List<PlaylistSummary>> lists = await((s, c) -> repo.getArtistPlaylists(ADA, c));
        assertEquals(asList("Ada Winslow - Essentials 4", "Love Ballads by Ada 2"), playlists(lists));

        // assets/artists.json: one artist per channel (the GB "Nova Sterling Official" drops), by name
        List<Artist> all = await((s, c) -> repo.getAllArtists(c));
        // The whole list is kept, because its first two entries feed getArtists below.
        assertEquals(asList("Ada Winslow", "Brooks Calloway", "Dakota Reyes", "Emil Brandauer", "Felix Harrow",
                "Greta Pemberton", "Hazel Monroe", "Jasper Quinn", "Katja Sonnenfeld", "Lola Fairbanks",
                "Nova Sterling", "Oliver Thistlewood", "Ruby Delgado", "Tyler Ashgrove", "Wren Hollis",
                "Zora Falkenberg"), all.stream().map(Artist::getName).collect(Collectors.toList()));

        // getArtists fills in each artist's urlImage from the channel picture; subList(0, 2) sends
        // Ada Winslow and Brooks Calloway, which keep their order in the result.
        Resource<List<Artist>> pictured = await((s, c) -> repo.getArtists(all.subList(0, 2), c));
        assertEquals(asList("Ada Winslow http://127.0.0.1/img/ch/" + ADA + ".jpg",
                "Brooks Calloway http://127.0.0.1/img/ch/UCjcGbjMaeV9o0ql8ZXerXfU.jpg"),
                pictured.getData().stream().map(a -> a.getName() + " " + a.getUrlImage()).collect(Collectors.toList()));
    }

    @Test
    public void homeGivesSixArtistsOfTheCountryOrOfTheUs() throws Exception {
        // The set below lists the US artists; the loop accepts any six of them, because which six
        // are chosen is not fixed.
        HomeRepository repo = home(component());
        Set<String> us = new HashSet<>(asList("Ada Winslow", "Brooks Calloway", "Dakota Reyes", "Felix Harrow",
                "Hazel Monroe", "Jasper Quinn", "Lola Fairbanks", "Nova Sterling", "Ruby Delgado", "Tyler Ashgrove"));
        // DE has three artists (and GB four): fewer than six, so six US artists come instead
        for (String country : asList("US", "DE", "GB")) {
            // loadArtists takes the country code, so the same repository serves all three
            // countries.
            Resource<List<Artist>> six = await((s, c) -> repo.loadArtists(country, c));
            Set<String> names = six.getData().stream().map(Artist::getName).collect(Collectors.toSet());
            // names is a Set, so a size of six also proves there are no duplicates among the
            // artists returned.
            assertEquals(country + ": " + names, 6, names.size());
            // containsAll proves that the DE and GB answers hold only US artists.
            assertTrue(country + ": " + names, us.containsAll(names));
        }
        // Trending tracks come from the chart, cut to 50 entries; the first is the most popular.
        Resource<List<MusicTrack>> trending = await((s, c) -> repo.loadNewReleases(c));
        assertEquals(50, trending.getData().size());
        assertEquals("Uptown Ballad PT4M56S", tracks(trending).get(0));
    }

    @Test
    public void searchWordGivesMatchingVideosChannelsPlaylistsAndSuggestions() throws Exception {
        SearchRepository repo = search(component());
        // The search results keep the server's order, which is not alphabetical.
        assertEquals(asList("Love in Slow Motion PT2M24S", "Lovesick Highway PT5M42S", "Love Me Louder PT5M52S",
                "Lovely Day Again PT2M38S", "Neon Love Letter PT2M45S", "Love Me Like the Tide PT5M25S",
                "Lovelorn Anthem PT4M19S", "Love Never Fails PT5M46S"), tracks(await((s, c) -> repo.searchTracks("love", c))));
        Resource<List<MediaItem>> channels = await((s, c) -> repo.searchChannels("love", c));
        // Only one channel title matches "love".
        assertEquals(asList("The Lovelorn"), channels.getData().stream().map(MediaItem::getTitle).collect(Collectors.toList()));
        Resource<List<PlaylistSummary>> lists = await((s, c) -> repo.searchPlaylists("love", c));
        assertEquals(asList("Love Ballads by Ada 2", "Lola Love Songs 2", "Pop Love Songs 4", "K-Pop Love Ballads 2",
                "Indie Love Songs 3", "R&B Love Songs 2"), playlists(lists));
        // The stand-in's suggestion reply wraps [query, [[text, 0, [512]], ...]] in a script call
        List<String> suggestions = await((s, c) -> repo.fetchSuggestions(server.suggestUrl() + "client=youtube&q=love", c));
        // Only the text of each inner entry is kept; the echoed query and the numbers that follow
        // each text are dropped.
        assertEquals(asList("love in slow motion", "love me like the tide", "love me louder", "love never fails",
                "lovelorn anthem", "lovely day again", "lovesick highway", "neon love letter", "the lovelorn"), suggestions);
    }

    @Test
    public void unansweredRequestsGiveErrors() throws Exception {
        // Nothing listens on a just-closed port; DI reads the URL when it first provides the service
        int port;
        // Port 0 lets the system pick a free port; try-with-resources closes the socket at once,
        // so nothing answers on that port afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String dead = "http://127.0.0.1:" + port + "/";
        // commit() writes at once rather than in the background, and the write must come before
        // component() below, or the service would already hold the test server's URL.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putString("api_url", dead + "youtube/v3/").commit();
        AppComponent offline = component();
        // One SearchRepository is shared by its three calls; the other repositories are built
        // afresh inside each lambda.
        SearchRepository search = search(offline);
        // The lambdas are typed as Function2 so that each can go straight into await.
        List<Function2<CoroutineScope, Continuation<Object>, Object>> calls = asList(
                (s, c) -> home(offline).loadNewReleases(c),
                (s, c) -> home(offline).loadArtists("US", c),
                (s, c) -> newReleases(offline).loadNewReleases(c),
                (s, c) -> playlists(offline).getPlaylistVideos(CHART, c),
                (s, c) -> playlists(offline).firstThreeVideo(CHART, c),
                (s, c) -> genres(offline).getTopTracks(CHART, c),
                (s, c) -> genres(offline).getPlaylists(ADA, c),
                (s, c) -> artists(offline).getArtistTracks(ADA, c),
                (s, c) -> artists(offline).getArtistPlaylists(ADA, c),
                (s, c) -> search.searchTracks("love", c),
                (s, c) -> search.searchChannels("love", c),
                (s, c) -> search.searchPlaylists("love", c));
        for (int i = 0; i < calls.size(); i++) {
            // The index in the message tells which of the twelve calls failed to report ERROR.
            assertEquals("call " + i, Status.ERROR, this.<Resource<?>>await(calls.get(i)).getStatus());
        }
        // Unlike the other calls, fetchSuggestions takes a full URL and reports failure as an
        // empty list rather than an ERROR resource.
        assertEquals(asList(), await((s, c) -> search.fetchSuggestions(dead + "complete/search?q=love", c)));
    }

    // ---- helpers ----

    private static AppComponent component() {
        // Every helper takes the component from the running app, so all of them share its graph.
        return MusicApp.get().getAppComponent();
    }

    /** Runs a suspend call to its end on this thread. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> T await(Function2<CoroutineScope, Continuation<Object>, Object> block) throws InterruptedException {
        // runBlocking with an empty context runs the block on the test thread and returns only
        // once the suspend call has finished; the raw cast satisfies runBlocking's generic
        // signature, and the unchecked cast to T means a wrong T fails only where the result is
        // used.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    private static List<String> tracks(Resource<List<MusicTrack>> resource) {
        // Checking SUCCESS first makes a failed request fail here, on its status, before getData
        // is read.
        assertEquals(Status.SUCCESS, resource.getStatus());
        return resource.getData().stream().map(t -> t.getTitle() + " " + t.getDuration()).collect(Collectors.toList());
    }

    private static List<String> playlists(Resource<List<PlaylistSummary>> resource) {
        assertEquals(Status.SUCCESS, resource.getStatus());
        // The item count is added to the title, so a playlist with the wrong number of entries
        // also fails.
        return resource.getData().stream().map(p -> p.getTitle() + " " + p.getItemCount()).collect(Collectors.toList());
    }

    private static PlaylistRepository playlists(AppComponent component) {
        PlaylistVideosFragment fragment = new PlaylistVideosFragment();
        // inject fills viewModelFactory without adding the fragment to any activity, so no screen
        // lifecycle runs.
        component.inject(fragment);
        // The factory is called directly rather than through a ViewModelProvider, so every call
        // builds a new view model.
        return fragment.viewModelFactory.create(PlaylistVideosViewModel.class).getPlaylistRepository();
    }

    private static GenresRepository genres(AppComponent component) {
        GenreDetailFragment fragment = new GenreDetailFragment();
        component.inject(fragment);
        return fragment.viewModelFactory.create(GenreDetailViewModel.class).getRepository();
    }

    private static ArtistsRepository artists(AppComponent component) {
        ArtistListFragment fragment = new ArtistListFragment();
        component.inject(fragment);
        return fragment.viewModelFactory.create(ArtistListViewModel.class).getRepository();
    }

    private static HomeRepository home(AppComponent component) {
        FeaturedFragment fragment = new FeaturedFragment();
        component.inject(fragment);
        // This screen's factory field is named presenter.
        FeaturedViewModel viewModel = fragment.presenter.create(FeaturedViewModel.class);
        // The view model is a CoroutineScope that starts loads of its own; cancelling it stops
        // them, while the repository still works because each test call runs in its own
        // runBlocking.
        CoroutineScopeKt.cancel(viewModel, null); // its own dashboard loads are not wanted here
        return viewModel.getRepository();
    }

    private static NewReleaseRepository newReleases(AppComponent component) {
        NewReleaseFragment fragment = new NewReleaseFragment();
        component.inject(fragment);
        // getSource returns the view model's repository.
        return fragment.presenter.create(NewReleaseViewModel.class).getSource();
    }

    private static SearchRepository search(AppComponent component) {
        SearchYoutubeFragment fragment = new SearchYoutubeFragment();
        component.inject(fragment);
        return fragment.viewModelFactory.create(SearchYoutubeViewModel.class).getSearchRepository();
    }
}
