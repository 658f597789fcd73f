/*
 * Watches the search-result resource and, once it is no longer loading, reveals the result pager
 * and hides the progress bar and suggestion list. Only the status is checked; the track list
 * itself is not used here.
 */
package com.cydadex.musicplayer.ui.searchyoutube;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.base.resource.Status;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.device.LayoutUtils;

import java.util.List;

final class SearchResultObserver<T> implements Observer<Resource<? extends List<? extends MusicTrack>>> {
    final SearchYoutubeFragment fragment;

    SearchResultObserver(SearchYoutubeFragment searchYoutubeFragment) {
        this.fragment = searchYoutubeFragment;
    }

    /**
     * Runs for every status other than loading, so an error ends the progress display the same way
     * a success does.
     */
    public final void showSearchResults(Resource<? extends List<MusicTrack>> resource) {
        LinearLayout linearLayout = (LinearLayout) this.fragment.findCachedView(ViewIds.pagerContainer);
        LayoutUtils.show(linearLayout);
        ProgressBar progressBar = (ProgressBar) this.fragment.findCachedView(ViewIds.progressBar);
        // This undoes the progress bar that QueryTextListener and SuggestionClickHandler show when
        // a search starts.
        LayoutUtils.hide(progressBar);
        RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(ViewIds.recyclerViewSuggestions);
        LayoutUtils.hide(recyclerView);
    }

    @Override
    public void onChanged(Resource<? extends List<? extends MusicTrack>> resource) {
        // Until the search has answered (no value yet, or loading), the progress bar shown on
        // submit stays. The raw cast narrows the wildcard type for showSearchResults.
        if (resource != null && resource.getStatus() != Status.LOADING) showSearchResults((Resource) resource);
    }
}
