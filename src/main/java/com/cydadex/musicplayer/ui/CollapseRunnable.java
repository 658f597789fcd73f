package com.cydadex.musicplayer.ui;

final class CollapseRunnable implements Runnable {
    final MainActivity activity;

    /**
     * The sliding panel is looked up when the runnable runs, not when it is created.
     */
    @Override
    public final void run() {
        MainActivity.getSlidingPanel(activity).c();
    }

    CollapseRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
