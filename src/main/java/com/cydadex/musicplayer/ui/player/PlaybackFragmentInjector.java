package com.cydadex.musicplayer.ui.player;

import c.c.c.q;

import dagger.MembersInjector;

public final class PlaybackFragmentInjector implements MembersInjector<PlayerActivity> {
    /**
     * Dagger hook that assigns the injected value to the activity's gson field.
     */
    public static void inject(PlayerActivity receiver, q value) {
        receiver.gson = value;
    }
}
