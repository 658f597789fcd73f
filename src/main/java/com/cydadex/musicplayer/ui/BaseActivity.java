/*
 * Base activity that owns a Handler for delayed work and offers helpers to enter or leave
 * full-screen mode and to read or lock the screen orientation. Subclasses reach the handler
 * through getHandler(); PlaylistClickListener uses it this way to post its delayed navigation.
 */
package com.cydadex.musicplayer.ui;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {
    private final String tag = "BaseActivity";
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     */
    private final Handler handler = new Handler();

    protected final Handler getHandler() {
        return handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final String getTag() {
        return tag;
    }

    /**
     * Sets FLAG_FULLSCREEN, which exitFullscreen later clears.
     */
    public final void enterFullscreen() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Reads the current configuration, so it reports the orientation now in effect, not one
     * requested through lockLandscape or lockPortrait.
     */
    public final boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public final void exitFullscreen() {
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public final void lockLandscape() {
        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        );
    }

    public final void lockPortrait() {
        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        );
    }
}
