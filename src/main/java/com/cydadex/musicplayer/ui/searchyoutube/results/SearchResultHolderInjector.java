package com.cydadex.musicplayer.ui.searchyoutube.results;

import com.google.gson.Gson;

public final class SearchResultHolderInjector {
    public static void injectGson(SearchResultHolder holder, Gson gson) {
        holder.gson = gson;
    }
}
