/*
 * A stateless shared listener that passes the current track's watch URL to ShareHelper on each
 * click. When nothing is playing, it passes null.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.view.View;

import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.device.ShareHelper;
import com.cydadex.musicplayer.player.PlaybackController;

final class ShareClickListener implements View.OnClickListener {
    public static final ShareClickListener INSTANCE = new ShareClickListener();

    ShareClickListener() {
    }

    @Override
    public final void onClick(View view) {
        ShareHelper shareHelper = ShareHelper.INSTANCE;
        MusicTrack currentTrack = PlaybackController.INSTANCE.getCurrentTrack();
        shareHelper.share(currentTrack != null ? currentTrack.getWatchUrl() : null);
    }
}
