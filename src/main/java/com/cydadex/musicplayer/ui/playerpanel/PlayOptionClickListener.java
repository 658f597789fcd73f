/*
 * A click listener that takes the next play option from the saved preferences, shows that option's
 * icon on the play-option button, and stores the option through AppSettings.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.view.View;
import android.widget.ImageButton;

import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.device.AppSettings;
import com.cydadex.musicplayer.player.PlayOption;

final class PlayOptionClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PlayOptionClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        // The single value returned by nextPlayOption drives both the icon and the stored setting,
        // so the two stay in step.
        PlayOption playOption = AppSettings.INSTANCE.getPrefs().nextPlayOption();
        ImageButton btnPlayOption = (ImageButton) this.fragment.findView(ViewIds.btnPlayOption);
        btnPlayOption.setImageResource(playOption.getIconRes());
        AppSettings.INSTANCE.setPlayOption(playOption);
    }
}
