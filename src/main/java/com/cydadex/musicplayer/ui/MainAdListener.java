/*
 * Logs each ad event under the activity's tag. The first successful load shows the interstitial
 * once, guarded by the activity's first-ad flag. Closing an ad hands control back to the activity.
 */
package com.cydadex.musicplayer.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public final class MainAdListener extends AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Log.d(activity.getTag(), "onAdClosed");
        super.onAdClosed();
        // The activity handles the dismissal first, and only then does continueAfterAd resume its
        // flow.
        activity.onAdDismissed();
        activity.continueAfterAd();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d(activity.getTag(), "onAdFailedToLoad: " + errorCode);
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdImpression() {
        Log.d(activity.getTag(), "onAdImpression");
        super.onAdImpression();
    }

    @Override
    public void onAdLeftApplication() {
        Log.d(activity.getTag(), "onAdLeftApplication");
        super.onAdLeftApplication();
    }

    @Override
    public void onAdLoaded() {
        Log.d(activity.getTag(), "onAdLoaded");
        // The flag is set before showing, so any later onAdLoaded skips the interstitial; the
        // superclass method is not called here.
        if (!MainActivity.isFirstAdShown(activity)) {
            MainActivity.setFirstAdShown(activity, true);
            activity.showInterstitialAd();
        }
    }

    @Override
    public void onAdOpened() {
        Log.d(activity.getTag(), "onAdOpened");
        super.onAdOpened();
    }

    @Override
    public void onAdClicked() {
        Log.d(activity.getTag(), "onAdClicked");
        super.onAdClicked();
    }
}
