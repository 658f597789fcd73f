package com.cydadex.musicplayer.ui;

import android.util.Log;
import android.view.ViewGroup;

import com.cydadex.musicplayer.device.ScreenUtils;
import com.cydadex.musicplayer.services.SlideOffsetLiveData;
import com.yarolegovich.slidingrootnav.callback.DragListener;

final class PanelSlideScaleListener implements DragListener {
    final MainActivity activity;

    /**
     * For f=1: translation 0 and scale 1. For f=0.5: -130 dp and scale 0.8. For f=0: -260 dp and
     * scale 0.6.
     */
    @Override
    public final void onDrag(float f) {
        Log.d(MainActivity.getLogTag(activity), "Progress=" + f);
        // The content view is fetched again for each property, and a null one is skipped. The
        // value is still published.
        ViewGroup content = MainActivity.getContentView(activity);
        if (content != null) {
            content.setTranslationX(ScreenUtils.dpToPx(260 * (f - 1), activity));
        }
        ViewGroup content2 = MainActivity.getContentView(activity);
        if (content2 != null) {
            content2.setScaleX(1.0f - (0.4f * (1 - f)));
        }
        ViewGroup content3 = MainActivity.getContentView(activity);
        if (content3 != null) {
            content3.setScaleY(1.0f - (0.4f * (1 - f)));
        }
        SlideOffsetLiveData.INSTANCE.setValue(Float.valueOf(f));
    }

    PanelSlideScaleListener(MainActivity activity) {
        this.activity = activity;
    }
}
