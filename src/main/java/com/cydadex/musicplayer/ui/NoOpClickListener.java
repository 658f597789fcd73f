/*
 * Click listener with an empty onClick, shared through INSTANCE wherever a listener is required.
 */
package com.cydadex.musicplayer.ui;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
