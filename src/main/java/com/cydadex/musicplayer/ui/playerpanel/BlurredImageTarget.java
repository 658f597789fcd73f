/*
 * Receives a bitmap from a Picasso load and shows a blurred copy of it in the fragment's imgBlured
 * view. The prepare and failure callbacks do nothing, so on failure the view keeps whatever image
 * it had.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.device.ImageUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import org.jetbrains.annotations.Nullable;

/**
 * Picasso holds Targets only weakly, so the caller must keep a strong reference to this object
 * until the load finishes.
 */
public final class BlurredImageTarget implements Target {
    final PlayerFragment fragment;

    BlurredImageTarget(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public void onPrepareLoad(@Nullable Drawable placeHolderDrawable) {
    }

    @Override
    public void onBitmapLoaded(@Nullable Bitmap bitmap, @Nullable Picasso.LoadedFrom from) {
        ImageView imgBlured = (ImageView) this.fragment.findView(ViewIds.imgBlured);
        imgBlured.setImageBitmap(ImageUtils.blur(bitmap, 1.0f, 45));
    }

    @Override
    public void onBitmapFailed(@Nullable Exception e, @Nullable Drawable errorDrawable) {
    }
}
