/*
 * Supplies the three tabs of the search screen: Videos, Channels and Playlists. It creates a fresh
 * fragment whenever the pager asks getItem for one.
 */
package com.cydadex.musicplayer.ui.searchyoutube;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cydadex.musicplayer.ui.searchyoutube.channels.SearchChannelsFragment;
import com.cydadex.musicplayer.ui.searchyoutube.results.SearchPlaylistsFragment;
import com.cydadex.musicplayer.ui.searchyoutube.videos.SearchVideosFragment;

import java.util.List;

public final class SearchPagerAdapter extends FragmentPagerAdapter {

    /**
     * Titles are read by position, so their order must match getItem; a position outside 0 to 2
     * makes get throw.
     */
    private final List<String> titles = kotlin.collections.CollectionsKt.listOf(new String[]{"Videos", "Channels", "Playlists"});

    @Override
    public int getCount() {
        // Fixed at 3, the size of titles.
        return 3;
    }

    @Override
    public String getPageTitle(int i) {
        return this.titles.get(i);
    }

    @Override
    public Fragment getItem(int i) {
        // Position 0 gives SearchVideosFragment, 1 gives SearchChannelsFragment, and any other
        // position gives SearchPlaylistsFragment.
        return i != 0 ? i != 1 ? new SearchPlaylistsFragment() : new SearchChannelsFragment() : new SearchVideosFragment();
    }

    public SearchPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
