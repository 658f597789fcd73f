/*
 * Runs when a suggestion is tapped. It hides the suggestion list and pager, shows the progress
 * bar, writes the suggestion into the activity's search view, and starts a video search for it. As
 * a one-argument Kotlin function, it is called through invoke, which casts the argument to String
 * and returns Unit.
 */
package com.cydadex.musicplayer.ui.searchyoutube;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.device.LayoutUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SuggestionClickHandler extends Lambda implements Function1 {
    final SearchYoutubeFragment fragment;

    SuggestionClickHandler(SearchYoutubeFragment searchYoutubeFragment) {
        // The 1 passed to Lambda is the function's arity, matching Function1.
        super(1);
        this.fragment = searchYoutubeFragment;
    }

    public final void onSuggestionClicked(String suggestion) {
        RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(ViewIds.recyclerViewSuggestions);
        LayoutUtils.hide(recyclerView);
        LinearLayout linearLayout = (LinearLayout) this.fragment.findCachedView(ViewIds.pagerContainer);
        LayoutUtils.hide(linearLayout);
        ProgressBar progressBar = (ProgressBar) this.fragment.findCachedView(ViewIds.progressBar);
        LayoutUtils.show(progressBar);
        SearchYoutubeFragment searchYoutubeFragment = this.fragment;
        // The query listener is detached while the text is written, so setting the query does not
        // fire onQueryTextChange and start a channel search. It is reattached even when no search
        // view exists.
        SearchYoutubeFragment.detachQueryListenerOf(searchYoutubeFragment);
        SearchView searchView = SearchYoutubeFragment.mainActivityOf(searchYoutubeFragment).getSearchView();
        if (searchView != null) {
            // false writes the text without submitting it, so onQueryTextSubmit does not start a
            // second video search.
            searchView.setQuery(suggestion, false);
        }
        searchYoutubeFragment = this.fragment;
        SearchYoutubeFragment.attachQueryListenerOf(searchYoutubeFragment);
        this.fragment.getViewModel().searchVideos(suggestion);
    }

    @Override
    public Object invoke(Object suggestion) {
        // An argument that is not a String makes this cast throw ClassCastException.
        onSuggestionClicked((String) suggestion);
        return Unit.INSTANCE;
    }
}
