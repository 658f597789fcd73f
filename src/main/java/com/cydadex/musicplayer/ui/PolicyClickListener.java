/*
 * Click listener that opens the policy page bundled in the app's assets through
 * AppActions.openUrl, passing the main activity.
 */
package com.cydadex.musicplayer.ui;

import android.view.View;

import com.cydadex.musicplayer.device.AppActions;

final class PolicyClickListener implements View.OnClickListener {
    final MainActivity activity;

    @Override
    public final void onClick(View view) {
        AppActions.INSTANCE.openUrl(activity, "file:///android_asset/policy.html");
    }

    PolicyClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
