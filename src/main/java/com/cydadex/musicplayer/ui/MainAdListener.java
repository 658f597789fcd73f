package com.cydadex.musicplayer.ui;

import android.util.Log;

import com.google.android.gms.ads.b_2;

public final class MainAdListener extends b_2 {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Order matters: the activity records the dismissal before it continues its flow.
     */
    @Override
    public void a() {
        Log.d(activity.getTag(), "onAdClosed");
        super.a();
        activity.onAdDismissed();
        activity.continueAfterAd();
    }

    @Override
    public void a(int i) {
        // Only logs the error code; no reload is attempted here.
        Log.d(activity.getTag(), "onAdFailedToLoad: " + i);
        super.a(i);
    }

    @Override
    public void b() {
        Log.d(activity.getTag(), "onAdImpression");
        super.b();
    }

    @Override
    public void c() {
        Log.d(activity.getTag(), "onAdLeftApplication");
        super.c();
    }

    /**
     * Shows the interstitial only on the first load. The flag is set before showing, so a later
     * load callback cannot show it again.
     */
    @Override
    public void d() {
        Log.d(activity.getTag(), "onAdLoaded");
        if (!MainActivity.isFirstAdShown(activity)) {
            MainActivity.setFirstAdShown(activity, true);
            activity.showInterstitialAd();
        }
    }

    @Override
    public void e() {
        Log.d(activity.getTag(), "onAdOpened");
        super.e();
    }

    @Override
    public void p() {
        Log.d(activity.getTag(), "onAdClicked");
        super.p();
    }
}
