/*
 * Handles a tap on a chart card. It builds a bundle with the chart's playlist id and an Artist
 * made from the chart title, the fixed "US" value, the playlist id and an empty string, then
 * navigates to the playlist videos screen. The first category tap reports a chart
 * CategoryClickEvent once, through the flag in AppHelper.
 */
package com.cydadex.musicplayer.ui.featured;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.data.models.Artist;
import com.cydadex.musicplayer.device.AppEventBus;
import com.cydadex.musicplayer.device.AppHelper;
import com.cydadex.musicplayer.device.CategoryClickEvent;
import com.cydadex.musicplayer.ui.artists.artistdetail.ArtistFragment;
import com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist.PlaylistVideosFragment;
import com.cydadex.musicplayer.ui.home.items.ChartModel;

import kotlin.jvm.internal.Intrinsics;

final class ChartItemClickListener implements View.OnClickListener {
    final ChartAdapter.ChartViewHolder holder;

    ChartItemClickListener(ChartAdapter.ChartViewHolder holder){
        this.holder=holder;
    }

        public final void onClick(View v) {
            // A negative position means the card has no bound item, so the tap does nothing.
            if(holder.getAdapterPosition()>=0) {
                    ChartModel chartModel = holder.adapter.getItems().get(holder.getAdapterPosition());
                    Bundle bundle = new Bundle();
                    bundle.putString(PlaylistVideosFragment.Companion.getArgPlaylistId(), chartModel.getPlaylistId());
                    Artist artist = new Artist(chartModel.getTitle(), "US", chartModel.getPlaylistId(), "");
                    bundle.putParcelable(ArtistFragment.Companion.getArgArtist(), artist);
                    View itemView = this.holder.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                    // The NavController is found from the row view, so the row must sit inside a
                    // navigation host.
                    Navigation.findNavController(itemView).navigate(R.id.playlistVideosFragment, bundle);
                    // The same flag is read and set by the artist and genre listeners, so only the
                    // first category tapped, of any kind, is reported.
                    if (!AppHelper.INSTANCE.isCategoryClickSent()) {
                        AppHelper.INSTANCE.setCategoryClickSent(true);
                        AppEventBus.INSTANCE.post(new CategoryClickEvent("chart"));
                    }
            }


        }

    }
