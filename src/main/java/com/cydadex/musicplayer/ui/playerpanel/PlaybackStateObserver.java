package com.cydadex.musicplayer.ui.playerpanel;

import android.widget.ImageButton;

import androidx.lifecycle.Observer;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;

import c.d.a.a.a.d_2;

import org.jetbrains.annotations.NotNull;

/**
 * Mirrors playback state onto both play/pause buttons. PAUSED shows the play icon and PLAYING
 * shows the pause icon.
 */
final class PlaybackStateObserver<T> implements Observer<d_2> {
    final PlayerFragment fragment;

    PlaybackStateObserver(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public final void onChanged(@NotNull d_2 state) {
        ImageButton it;
        int icon;
        if (state == d_2.PAUSED) {
            it = (ImageButton) this.fragment.findView(ViewIds.btnPlayPause);
            icon = R.drawable.ic_play;
        } else if (state == d_2.PLAYING) {
            it = (ImageButton) this.fragment.findView(ViewIds.btnPlayPause);
            icon = R.drawable.ic_pause;
        } else {
            // Any other state leaves both icons unchanged.
            return;
        }
        it.setImageResource(icon);
        ImageButton btnPlayPauseMain = (ImageButton) this.fragment.findView(ViewIds.btnPlayPauseMain);
        btnPlayPauseMain.setImageResource(icon);
    }
}
