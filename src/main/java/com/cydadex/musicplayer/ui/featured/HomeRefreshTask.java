/*
 * Runnable that tells the home adapter that all its data changed, then asks FeaturedFragment to
 * refresh its content, in that order.
 */
package com.cydadex.musicplayer.ui.featured;

final class HomeRefreshTask implements Runnable {
    final FeaturedFragment fragment;
    HomeRefreshTask(FeaturedFragment fragment){this.fragment=fragment;}

        public final void run() {
            this.fragment.getHomeAdapter().notifyDataSetChanged();
            FeaturedFragment.refreshContent(fragment);
        }
    }
