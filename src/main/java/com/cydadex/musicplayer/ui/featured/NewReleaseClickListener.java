/*
 * Handles clicks on one page of the new-release pager, holding the pager adapter and the page's
 * index rather than the track itself.
 */
package com.cydadex.musicplayer.ui.featured;

import android.view.View;

import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.device.PlayerEvents;
import com.cydadex.musicplayer.player.PlaybackController;

/**
 * Captures the page position at creation and plays that track with the whole list as its queue.
 */
final class NewReleaseClickListener implements View.OnClickListener {
    final FeaturedPagerAdapter adapter;
    /**
     * The index is fixed when the listener is made; if the adapter's list is replaced later, this
     * index is read against the new list.
     */
    final int position;

    NewReleaseClickListener(FeaturedPagerAdapter adapter,int position){
        this.adapter=adapter;
        this.position=position;
    }

        public final void onClick(View v) {
                // The adapter's callback runs first, then playback starts, then the track-selected
                // event fires.
                adapter.getOnVideoSelected().invoke();
                // The cast assumes the adapter's items are MusicTrack objects, and the list is
                // read at click time, not at creation.
                PlaybackController.INSTANCE.playTrack((MusicTrack) this.adapter.getItems().get(position), adapter.getItems());
                PlayerEvents.INSTANCE.onTrackSelected();
        }
    }
