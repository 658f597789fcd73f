/*
 * A click listener that hands every click to PlayerFragment.togglePanel for its fragment. It
 * behaves the same as PanelToggleClickListener.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.view.View;

final class PanelToggleAltClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PanelToggleAltClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragment.togglePanel(this.fragment);
    }
}
