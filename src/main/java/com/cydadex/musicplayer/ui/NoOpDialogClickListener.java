/*
 * Dialog button listener whose onClick does nothing for any which value, shared through INSTANCE.
 */
package com.cydadex.musicplayer.ui;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
