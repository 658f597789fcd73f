/*
 * Reacts to typing and submitting in the search view of SearchYoutubeFragment. Each non-empty
 * change asks the view model for suggestions and for a channel search. A submit hides the
 * suggestion list and result pager, shows a progress bar, and starts a video search.
 */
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
    public boolean onQueryTextChange(String newText) {
        // Null or empty text starts no channel search.
        if (newText != null && newText.length() > 0) {
            this.fragment.getViewModel().loadSuggestions(newText);
            this.fragment.getViewModel().searchChannels(newText);
        }
        // Returning false lets the search view carry out its default handling as well.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (query != null) {
            RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(ViewIds.recyclerViewSuggestions);
            LayoutUtils.hide(recyclerView);
            LinearLayout linearLayout = (LinearLayout) this.fragment.findCachedView(ViewIds.pagerContainer);
            LayoutUtils.hide(linearLayout);
            ProgressBar progressBar = (ProgressBar) this.fragment.findCachedView(ViewIds.progressBar);
            LayoutUtils.show(progressBar);
            // The progress bar stays until SearchResultObserver receives a status other than
            // loading.
            this.fragment.getViewModel().searchVideos(query);
        }
        return false;
    }
}
