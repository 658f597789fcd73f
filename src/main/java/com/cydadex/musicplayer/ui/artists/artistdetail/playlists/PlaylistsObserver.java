/*
 * Reacts to each playlists result by switching the fragment between its content and error views.
 * On SUCCESS it also hands the loaded list to the fragment's adapter.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.playlists;

import androidx.lifecycle.Observer;

import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.base.resource.Status;
import com.cydadex.musicplayer.data.enteties.PlaylistSummary;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class PlaylistsObserver implements Observer {
   final void handleResource(Resource<List<PlaylistSummary>> resource) {
      Status status = resource.getStatus();
      switch (status) {
         case SUCCESS:
            DetailCategoryFragment.showContent(this.fragment);
            PlaylistAdapter adapter = this.fragment.getAdapter();
            List<PlaylistSummary> data = resource.getData();
            // A SUCCESS result must carry data. A null list throws here before the adapter is
            // touched, although the content view has already been shown.
            if (data == null) {
               Intrinsics.throwNpe();
            }

            adapter.setItems(data);
            break;
         case ERROR:
            DetailCategoryFragment.showError(this.fragment);
            break;
         // Any other status leaves the views unchanged.
         default:
            break;
      }
   }

   public PlaylistsObserver(DetailCategoryFragment fragment) {
      this.fragment = fragment;
   }

   @SuppressWarnings("unchecked")
   @Override
   public final void onChanged(Object value) {
      this.handleResource((Resource<List<PlaylistSummary>>)value);
   }

   final DetailCategoryFragment fragment;
}
