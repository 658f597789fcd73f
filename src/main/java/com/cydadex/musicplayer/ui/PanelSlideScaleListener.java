package com.cydadex.musicplayer.ui;

import android.util.Log;
import android.view.ViewGroup;

import com.cydadex.musicplayer.device.ScreenUtils;
import com.cydadex.musicplayer.services.SlideOffsetLiveData;
import com.yarolegovich.slidingrootnav.callback.DragListener;

final class PanelSlideScaleListener implements DragListener {
    final MainActivity activity;

    /**
     * For progress 1: translation 0 and scale 1. For 0.5: -130 dp and scale 0.8. For 0: -260 dp and
     * scale 0.6.
     */
    @Override
    public final void onDrag(float progress) {
        Log.d(MainActivity.getLogTag(activity), "Progress=" + progress);
        // The menu view is fetched again for each property, and a null one is skipped. The
        // value is still published.
        ViewGroup menuView = MainActivity.getMenuView(activity);
        if (menuView != null) {
            menuView.setTranslationX(ScreenUtils.dpToPx(260 * (progress - 1), activity));
        }
        ViewGroup menuViewForScaleX = MainActivity.getMenuView(activity);
        if (menuViewForScaleX != null) {
            menuViewForScaleX.setScaleX(1.0f - (0.4f * (1 - progress)));
        }
        ViewGroup menuViewForScaleY = MainActivity.getMenuView(activity);
        if (menuViewForScaleY != null) {
            menuViewForScaleY.setScaleY(1.0f - (0.4f * (1 - progress)));
        }
        SlideOffsetLiveData.INSTANCE.setValue(Float.valueOf(progress));
    }

    PanelSlideScaleListener(MainActivity activity) {
        this.activity = activity;
    }
}
