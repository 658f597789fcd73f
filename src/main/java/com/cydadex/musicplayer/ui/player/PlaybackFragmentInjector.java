/*
 * Sets the Gson instance on a PlayerActivity's field from outside the activity.
 */
package com.cydadex.musicplayer.ui.player;

import com.google.gson.Gson;

public final class PlaybackFragmentInjector {
    public static void injectGson(PlayerActivity receiver, Gson value) {
        receiver.gson = value;
    }
}
