/*
 * Declares the injection entry points of the object graph, one inject overload for each of
 * thirteen activity or fragment types that have fields to fill. An activity or fragment passes
 * itself to the overload of its own type. The implementation then sets that object's view-model
 * factory, presenter or Gson from objects the component caches. Java picks an overload by the
 * static type of the argument, so a subclass of one of these types gets only the fields of the
 * type it is passed as.
 */
package com.cydadex.musicplayer.di;

import com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist.PlaylistVideosFragment;
import com.cydadex.musicplayer.ui.artists.artistdetail.playlists.DetailCategoryFragment;
import com.cydadex.musicplayer.ui.artists.artistdetail.trackList.ArtistVideosFragment;
import com.cydadex.musicplayer.ui.artists.list.ArtistListFragment;
import com.cydadex.musicplayer.ui.charts.ChartsFragment;
import com.cydadex.musicplayer.ui.featured.FeaturedFragment;
import com.cydadex.musicplayer.ui.genres.detailgenre.playlists.GenreDetailFragment;
import com.cydadex.musicplayer.ui.genres.detailgenre.tracks.TopTracksFragment;
import com.cydadex.musicplayer.ui.newrelease.NewReleaseFragment;
import com.cydadex.musicplayer.ui.player.PlayerActivity;
import com.cydadex.musicplayer.ui.playerpanel.BaseActivity;
import com.cydadex.musicplayer.ui.searchyoutube.SearchYoutubeFragment;
import com.cydadex.musicplayer.ui.searchyoutube.results.SearchPlaylistsFragment;

public interface AppComponent {

    void inject(BaseActivity baseActivity);

    void inject(DetailCategoryFragment artistDetailFragment);

    void inject(ArtistVideosFragment artistDetailFragment);

    void inject(PlaylistVideosFragment playlistVideosFragment);
    void inject(ArtistListFragment artistDetailFragment);

    void inject(PlayerActivity playerActivity);

    void inject(FeaturedFragment profileFragment);

    void inject(ChartsFragment chartsFragment);

    void inject(GenreDetailFragment genreDetailFragment);

    void inject(TopTracksFragment topTracksFragment);

    void inject(NewReleaseFragment artistDetailFragment);

    void inject(SearchYoutubeFragment searchYoutubeFragment);

    void inject(SearchPlaylistsFragment fragment);

}
