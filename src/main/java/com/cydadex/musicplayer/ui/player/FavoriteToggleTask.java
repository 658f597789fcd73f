/*
 * Toggles the current track's favorite state, judged by the cache. A favorite is removed from the
 * holder's list by its YouTube id; otherwise the track itself is added. In both cases the cache is
 * then set to match.
 */
package com.cydadex.musicplayer.ui.player;

import com.cydadex.musicplayer.device.FavoritesCache;

/**
 * Flips the favorite state of the current track in the favorites holder's list and in the cache
 * together.
 */
final class FavoriteToggleTask implements Runnable {
    final FavoriteClickListener host;
    FavoriteToggleTask(FavoriteClickListener host){
        this.host=host;
    }
    /**
     * Runs on FavoriteClickListener's single-thread executor, so toggles from repeated clicks run
     * one after another.
     */
    public final void run() {
        if (FavoritesCache.INSTANCE.isFavorite(this.host.holder.getCurrentTrack().getYoutubeId())) {
            this.host.holder.getFavoritesHolder().getFavorites().remove(this.host.holder.getCurrentTrack().getYoutubeId());
            FavoritesCache.INSTANCE.setFavorite(this.host.holder.getCurrentTrack().getYoutubeId(), false);
        } else {
            this.host.holder.getFavoritesHolder().getFavorites().add(this.host.holder.getCurrentTrack());
            FavoritesCache.INSTANCE.setFavorite(this.host.holder.getCurrentTrack().getYoutubeId(), true);
        }

    }
    }
