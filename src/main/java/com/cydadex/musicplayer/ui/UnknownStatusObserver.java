package com.cydadex.musicplayer.ui;

import androidx.lifecycle.Observer;

import c.d.a.a.a.d_2;

final class UnknownStatusObserver<T> implements Observer<d_2> {
    final MainActivity activity;

    /**
     * Only UNKNOWN triggers handling; other values and null are ignored.
     */
    @Override
    public final void onChanged(d_2 status) {
        if (status == d_2.UNKNOWN) {
            activity.handleUnknownState();
        }
    }

    UnknownStatusObserver(MainActivity activity) {
        this.activity = activity;
    }
}
