/*
 * Handles a tap on the picture-in-picture button. On API 24 or newer it asks the hosting activity
 * to enter picture-in-picture. On older versions it shows an alert dialog instead.
 */
package com.cydadex.musicplayer.ui.player2;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

final class PictureInPictureClickListener implements View.OnClickListener {
    final VideoPlayerFragment fragment;

    PictureInPictureClickListener(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void onClick(View view) {
        if (Build.VERSION.SDK_INT >= 24) {
            // When the device lacks the picture_in_picture feature, the tap does nothing and no
            // dialog appears.
            if (this.fragment.requireContext().getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
                this.fragment.requireActivity().enterPictureInPictureMode();
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
            builder.setTitle("Can't enter picture in picture mode");
            builder.setMessage("In order to enter picture in picture mode you need a SDK version >= N.");
            builder.show();
        }
    }
}
