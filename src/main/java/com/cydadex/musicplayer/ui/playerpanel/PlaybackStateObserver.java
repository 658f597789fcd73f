/*
 * Mirrors the YouTube player's state onto two play/pause buttons, the panel one and the main one.
 * A paused state shows the play icon and a playing state shows the pause icon.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.widget.ImageButton;

import androidx.lifecycle.Observer;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

import org.jetbrains.annotations.NotNull;

final class PlaybackStateObserver<T> implements Observer<PlayerState> {
    final PlayerFragment fragment;

    PlaybackStateObserver(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public final void onChanged(@NotNull PlayerState state) {
        ImageButton btnPlayPause;
        int icon;
        if (state == PlayerState.PAUSED) {
            btnPlayPause = (ImageButton) this.fragment.findView(ViewIds.btnPlayPause);
            icon = R.drawable.ic_play;
        } else if (state == PlayerState.PLAYING) {
            btnPlayPause = (ImageButton) this.fragment.findView(ViewIds.btnPlayPause);
            icon = R.drawable.ic_pause;
        } else {
            return;
        }
        // Both buttons receive the same icon, so they agree after every paused or playing update.
        btnPlayPause.setImageResource(icon);
        ImageButton btnPlayPauseMain = (ImageButton) this.fragment.findView(ViewIds.btnPlayPauseMain);
        btnPlayPauseMain.setImageResource(icon);
    }
}
