/*
 * Click listener whose onClick does nothing, shared through INSTANCE.
 */
package com.cydadex.musicplayer.ui;

import android.view.View;

final class IgnoreClickListener implements View.OnClickListener {
    public static final IgnoreClickListener INSTANCE = new IgnoreClickListener();

    @Override
    public final void onClick(View view) {
    }
}
