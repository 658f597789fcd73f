/*
 * Reacts to each Resource carrying the artist list. On success it hands the list to the fragment's
 * adapter, shows the list container and hides the progress bar. While loading it only shows the
 * progress bar, and any other status leaves the screen unchanged.
 */
package com.cydadex.musicplayer.ui.artists.list;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.base.resource.Status;
import com.cydadex.musicplayer.data.models.Artist;
import com.cydadex.musicplayer.device.LayoutUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class ArtistListObserver<T> implements Observer {
    final ArtistListFragment fragment;

    ArtistListObserver(ArtistListFragment fragment){
        this.fragment=fragment;
    }
        public final void onChanged(Resource<List<Artist>> resource) {


            if (resource.getStatus() == Status.SUCCESS) {
                ArtistListAdapter adapter = this.fragment.getArtistAdapter();
                List<Artist> data = resource.getData();
                // A success without data throws a NullPointerException before the adapter is
                // touched.
                if (data == null) {
                    Intrinsics.throwNpe();
                }
                adapter.setItems(data);
                RelativeLayout listContainer = (RelativeLayout)this.fragment.findViewById(ViewIds.listContainer);
                Intrinsics.checkExpressionValueIsNotNull(listContainer, "listContainer");
                LayoutUtils.show(listContainer);
                ProgressBar progressBar = (ProgressBar)this.fragment.findViewById(ViewIds.progressBar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
                // The progress bar is hidden only on this branch, so it stays visible until a
                // successful result arrives.
                LayoutUtils.hide(progressBar);
            } else if (resource.getStatus() == Status.LOADING) {
                ProgressBar progressBar = (ProgressBar)this.fragment.findViewById(ViewIds.progressBar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
                LayoutUtils.show(progressBar);
            }

        }

    /**
     * Entry point for the raw Observer interface: it casts to Resource and delegates, so a value
     * that is not a Resource throws ClassCastException.
     */
    @Override
    public void onChanged(Object o) {
        onChanged((Resource) o);
    }
    }
