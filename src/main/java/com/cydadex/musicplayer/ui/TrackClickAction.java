/*
 * Kotlin one-argument function called with a clicked track. It advances a shared click counter,
 * logs the count, and shows an interstitial ad on every fourth click.
 */
package com.cydadex.musicplayer.ui;

import android.util.Log;

import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.device.TrackClickCounter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TrackClickAction extends Lambda implements Function1 {
    final MainActivity activity;

    TrackClickAction(MainActivity activity) {
        // The arity 1 passed to Lambda matches Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object track) {
        onTrackClicked((MusicTrack) track);
        return Unit.INSTANCE;
    }

    public final void onTrackClicked(MusicTrack track) {
        // Only the shared counter decides whether an ad is shown; the track itself is not read.
        // For example, counts 4, 8 and 12 show an ad, while 5 to 7 do not.
        int count = TrackClickCounter.INSTANCE.nextClickCount();
        Log.d(activity.getTag(), "Click track count = " + count);
        // An interstitial ad is shown on every fourth track click
        if (count % 4 == 0) {
            activity.showInterstitialAd();
        }
    }
}
