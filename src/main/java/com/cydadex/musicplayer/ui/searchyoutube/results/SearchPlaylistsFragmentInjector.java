/*
 * Writes a supplied Gson straight into the gson field of a SearchPlaylistsFragment, which must be
 * visible from this package.
 */
package com.cydadex.musicplayer.ui.searchyoutube.results;

import com.google.gson.Gson;

public final class SearchPlaylistsFragmentInjector {
    public static void injectGson(SearchPlaylistsFragment holder, Gson gson) {
        holder.gson = gson;
    }
}
