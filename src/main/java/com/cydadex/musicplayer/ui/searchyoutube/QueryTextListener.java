package com.cydadex.musicplayer.ui.searchyoutube;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.device.LayoutUtils;

public final class QueryTextListener implements SearchView.OnQueryTextListener {
    final SearchYoutubeFragment fragment;

    QueryTextListener(SearchYoutubeFragment searchYoutubeFragment) {
        this.fragment = searchYoutubeFragment;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        // Null or empty text starts no album search.
        boolean z = str != null && str.length() > 0;
        if (z) {
            this.fragment.getViewModel().loadSuggestions(str);
            this.fragment.getViewModel().searchAlbums(str);
        }
        // Returning false leaves default handling to the SearchView.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        // A null query changes nothing. Otherwise the loading state shows until video results
        // arrive.
        if (str != null) {
            RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(ViewIds.recyclerViewSuggestions);
            LayoutUtils.hide(recyclerView);
            LinearLayout linearLayout = (LinearLayout) this.fragment.findCachedView(ViewIds.pagerContainer);
            LayoutUtils.hide(linearLayout);
            ProgressBar progressBar = (ProgressBar) this.fragment.findCachedView(ViewIds.progressBar);
            LayoutUtils.show(progressBar);
            this.fragment.getViewModel().searchVideos(str);
        }
        return false;
    }
}
