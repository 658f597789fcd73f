package com.cydadex.musicplayer.ui.playerpanel;

public final class QueueFieldInjector {
    /**
     * Stores the given value in the host's gson field, replacing any earlier one.
     */
    public static void injectGson(BaseActivity instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }
}
