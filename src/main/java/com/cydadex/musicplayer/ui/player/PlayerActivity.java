/*
 * Builds a screen around a single track decoded from the intent. onCreate injects Gson and decodes
 * the track through getCurrentTrack, finishing at once when there is none. Otherwise it wires the
 * buttons to listener classes that call back into getCurrentTrack, canClose and close. The
 * favourite button's label is recomputed from FavoritesCache both on creation and whenever the
 * cache's track list changes.
 */
package com.cydadex.musicplayer.ui.player;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.MusicApp;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.device.FavoritesCache;
import com.cydadex.musicplayer.ui.BaseActivity;
import com.google.gson.Gson;

import java.util.List;

/**
 * Track options for one track, opened from a row's "more" button (AppActions.openPlayer): play it,
 * add it to or remove it from the favourites, open it on YouTube, close.
 */
public final class PlayerActivity extends BaseActivity {
    /**
     * Intent extra holding the track as JSON written with Gson.
     */
    public static final String EXTRA_TRACK = "track";

    /**
     * Read by getCurrentTrack, so it must be filled before the first call to that method.
     */
    Gson gson;
    private MusicTrack currentTrack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before getCurrentTrack, which needs gson.
        MusicApp.Companion.getInstance().getAppComponent().inject(this);
        // Gson returns null for a null string, so a missing extra ends up here and the screen
        // finishes without ever setting a layout.
        if (getCurrentTrack() == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_player);
        ((TextView) findViewById(R.id.txtTitle)).setText(currentTrack.getTitle());
        findViewById(R.id.btnPlayNext).setOnClickListener(new PlayCurrentTrackClickListener(this));
        findViewById(R.id.btnFavourite).setOnClickListener(new FavoriteClickListener(this));
        findViewById(R.id.btnYoutube).setOnClickListener(new YoutubeClickListener(this));
        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        // The label follows the store, which may still be loading when the screen opens.
        FavoritesCache.INSTANCE.getTracks().observe(this, new Observer<List<MusicTrack>>() {
            @Override
            public void onChanged(List<MusicTrack> tracks) {
                showFavoriteState();
            }
        });
        // Sets the label right away, before the cache reports anything to the observer.
        showFavoriteState();
    }

    private void showFavoriteState() {
        ((TextView) findViewById(R.id.btnFavourite)).setText(
                FavoritesCache.INSTANCE.isFavorite(currentTrack.getYoutubeId())
                        ? "Remove from favourites" : "Add to favourites");
    }

    /**
     * The track from the intent, read once with the injected Gson.
     */
    public MusicTrack getCurrentTrack() {
        // The track is decoded on the first call only. Later calls, including those from the click
        // listeners, return the cached track.
        if (currentTrack == null) {
            currentTrack = gson.fromJson(getIntent().getStringExtra(EXTRA_TRACK), MusicTrack.class);
        }
        return currentTrack;
    }

    /**
     * The options screen holds the favourites store itself.
     */
    public PlayerActivity getFavoritesHolder() {
        return this;
    }

    public FavoritesCache getFavorites() {
        return FavoritesCache.INSTANCE;
    }

    /**
     * Returns false once finish has been called, which YoutubeClickListener uses to skip a second
     * close.
     */
    public boolean canClose() {
        return !isFinishing();
    }

    public void close() {
        finish();
    }

    public String getLogTag() {
        return getTag();
    }
}
