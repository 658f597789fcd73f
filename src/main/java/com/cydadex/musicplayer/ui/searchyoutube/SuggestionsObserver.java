/*
 * Receives each new suggestion list and makes the suggestion list the visible view, hiding the
 * result pager and progress bar. It then hands the list to the fragment's SuggestionsAdapter.
 */
package com.cydadex.musicplayer.ui.searchyoutube;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.device.LayoutUtils;

import java.util.List;

final class SuggestionsObserver<T> implements Observer<List<? extends String>> {
    final SearchYoutubeFragment fragment;

    SuggestionsObserver(SearchYoutubeFragment searchYoutubeFragment) {
        this.fragment = searchYoutubeFragment;
    }

    public final void showSuggestions(List<String> list) {
        RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(ViewIds.recyclerViewSuggestions);
        LayoutUtils.show(recyclerView);
        LinearLayout linearLayout = (LinearLayout) this.fragment.findCachedView(ViewIds.pagerContainer);
        LayoutUtils.hide(linearLayout);
        ProgressBar progressBar = (ProgressBar) this.fragment.findCachedView(ViewIds.progressBar);
        LayoutUtils.hide(progressBar);
        SuggestionsAdapter suggestionsAdapter = this.fragment.getSuggestionsAdapter();
        // The list must not be null, since the adapter reads its size and items directly.
        suggestionsAdapter.setSuggestions(list);
    }

    @Override
    public void onChanged(List<? extends String> obj) {
        // The raw cast lets the wildcard list be passed as List<String>; its elements are neither
        // copied nor checked.
        showSuggestions((List) obj);
    }
}
