/*
 * Click handler on the track options screen that logs and opens the track's watch URL through
 * AppHelper.
 */
package com.cydadex.musicplayer.ui.player;

import android.util.Log;
import android.view.View;

import com.cydadex.musicplayer.device.AppHelper;

/**
 * Opens the current track's watch URL, then closes the player if it allows closing.
 */
final class YoutubeClickListener implements View.OnClickListener {
    final PlayerActivity holder;
    YoutubeClickListener(PlayerActivity holder){
        this.holder=holder;
    }

        public final void onClick(View v) {

            Log.d(holder.getLogTag(),holder.getCurrentTrack().getWatchUrl());
            // The URL is read from the activity again rather than reused from the log line, and
            // both reads come from the same cached track.
            AppHelper.INSTANCE.openLink(holder.getCurrentTrack().getWatchUrl());
                // Closing depends on the activity's own check. The link is opened either way.
                if (holder.canClose()) {
                    holder.close();
                }
        }

    }
