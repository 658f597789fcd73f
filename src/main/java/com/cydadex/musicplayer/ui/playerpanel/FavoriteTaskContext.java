package com.cydadex.musicplayer.ui.playerpanel;

import android.view.View;
import android.widget.ImageButton;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.device.AppSettings;
import com.cydadex.musicplayer.player.PlaybackController;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Favorite toggle. The database write of the track current at the click runs on one shared
 * single-thread executor, while the settings flag and icon change on the click thread.
 */
final class FavoriteTaskContext implements View.OnClickListener {
    private static final Executor WRITES = Executors.newSingleThreadExecutor();
    final PlayerFragment fragment;

    FavoriteTaskContext(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        ImageButton btnAddFav;
        int iconRes;
        AppSettings appSettings = AppSettings.INSTANCE;
        MusicTrack currentTrack = PlaybackController.INSTANCE.getCurrentTrack();
        // Favorite state is read from settings by YouTube id, not from the database. The id is
        // null when nothing is playing.
        if (!appSettings.isFavorite(currentTrack != null ? currentTrack.getYoutubeId() : null)) {
            // One executor for all clicks, so the writes run in click order.
            WRITES.execute(new FavoriteAddTask(this, currentTrack));
            appSettings = AppSettings.INSTANCE;
            currentTrack = PlaybackController.INSTANCE.getCurrentTrack();
            // The settings flag changes immediately, before the background write has finished.
            appSettings.setFavorite(currentTrack != null ? currentTrack.getYoutubeId() : null, true);
            btnAddFav = (ImageButton) this.fragment.findView(ViewIds.btnAddFav);
            iconRes = R.drawable.ic_favorite_added_24dp;
        } else {
            WRITES.execute(new FavoriteRemoveTask(this, currentTrack));
            appSettings = AppSettings.INSTANCE;
            currentTrack = PlaybackController.INSTANCE.getCurrentTrack();
            appSettings.setFavorite(currentTrack != null ? currentTrack.getYoutubeId() : null, false);
            btnAddFav = (ImageButton) this.fragment.findView(ViewIds.btnAddFav);
            iconRes = R.drawable.ic_favorite_border;
        }
        btnAddFav.setImageResource(iconRes);
    }
}
