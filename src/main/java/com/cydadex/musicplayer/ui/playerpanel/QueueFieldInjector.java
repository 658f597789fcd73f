package com.cydadex.musicplayer.ui.playerpanel;

public final class QueueFieldInjector implements d.b_2<BaseActivity> {
    /**
     * Stores the given value in the host's database field, replacing any earlier one.
     */
    public static void injectQueue(BaseActivity instance, c.c.c.q currentQueue) {
        instance.database = currentQueue;
    }
}
