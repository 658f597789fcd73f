package com.cydadex.musicplayer.ui.player;

import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

final class FavoriteClickListener implements View.OnClickListener {
    private static final Executor WRITES = Executors.newSingleThreadExecutor();
    final PlayerActivity holder;
    FavoriteClickListener(PlayerActivity holder){
        this.holder=holder;
    }

        public final void onClick(View v) {
            // The favorites store is updated off the main thread, on one executor for all clicks
            WRITES.execute(new FavoriteToggleTask(this));
            if (holder.canClose()) {
                holder.close();
            }
        }

    }
