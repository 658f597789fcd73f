/*
 * Click handler for the track options screen that hands the screen's track to the playback
 * controller and then finishes the screen.
 */
package com.cydadex.musicplayer.ui.player;

import android.view.View;

import com.cydadex.musicplayer.player.PlaybackController;

final class PlayCurrentTrackClickListener implements View.OnClickListener {
    /**
     * The source of both the track and the close action.
     */
    final PlayerActivity holder;

    PlayCurrentTrackClickListener(PlayerActivity holder){
        this.holder=holder;
    }

        /**
         * Starts playback of the current track, then always closes the player with no canClose
         * check.
         */
        public final void onClick(View v) {
            PlaybackController.INSTANCE.playTrack(this.holder.getCurrentTrack());
            this.holder.close();
        }
    }
