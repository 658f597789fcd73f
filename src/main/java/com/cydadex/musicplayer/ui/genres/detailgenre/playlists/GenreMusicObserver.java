/*
 * Reacts to new playlist resources posted for the genre detail screen and updates the fragment's
 * list. An error status calls the fragment's error display, while success hides progress and hands
 * the adapter only the playlists with items; any other status leaves the screen unchanged. The raw
 * Observer method casts its argument and forwards it to the typed handler.
 */
package com.cydadex.musicplayer.ui.genres.detailgenre.playlists;

import androidx.lifecycle.Observer;

import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.data.enteties.PlaylistSummary;

import java.util.ArrayList;
import java.util.List;

final class GenreMusicObserver<T> implements Observer {
    final GenreDetailFragment fragment;

    GenreMusicObserver(GenreDetailFragment genreDetailFragment) {
        this.fragment = genreDetailFragment;
    }

    public final void onChanged(Resource<List<PlaylistSummary>> resource) {
        switch (resource.getStatus()) {
            case ERROR:
                GenreDetailFragment.showError(this.fragment);
                break;
            case SUCCESS:
                GenreDetailFragment.hideProgress(this.fragment);
                GenreMusicAdapter adapter = this.fragment.getAdapter();
                List<PlaylistSummary> data = resource.getData();
                // A successful resource must carry data; a null list stops here with an exception
                // instead of reaching the adapter.
                if (data == null) {
                    throw new NullPointerException();
                }
                // Only playlists that contain at least one item are listed
                ArrayList<PlaylistSummary> filtered = new ArrayList<>();
                // For example, item counts 3, 0 and 5 give an adapter list of two playlists, so no
                // row shows a zero count.
                for (PlaylistSummary element : data) {
                    if (element.getItemCount() > 0) {
                        filtered.add(element);
                    }
                }
                adapter.updateItems(filtered);
                break;
            default:
                break;
        }
    }

    @Override
    public void onChanged(Object o) {
        onChanged((Resource<List<PlaylistSummary>>) o);
    }
}
