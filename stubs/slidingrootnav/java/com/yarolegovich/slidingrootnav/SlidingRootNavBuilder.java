// Stand-in for the unavailable SlidingRootNav library (com.yarolegovich:sliding-root-nav): only what this app uses.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the menu layout under the activity's content view (call inject() after setContentView).
 */
public class SlidingRootNavBuilder {
    private final Activity activity;
    private int menuLayoutRes;
    private int dragDistanceDp = 180;
    private float rootViewScale = 0.65f;
    private final List<DragListener> dragListeners = new ArrayList<>();
    private final List<DragStateListener> dragStateListeners = new ArrayList<>();

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withMenuLayout(int layoutRes) {
        menuLayoutRes = layoutRes;
        return this;
    }

    /** How far the content moves right when the menu is open, in dp. */
    public SlidingRootNavBuilder withDragDistance(int dp) {
        dragDistanceDp = dp;
        return this;
    }

    /** The content's scale when the menu is open. */
    public SlidingRootNavBuilder withRootViewScale(float scale) {
        rootViewScale = scale;
        return this;
    }

    public SlidingRootNavBuilder addDragListener(DragListener listener) {
        dragListeners.add(listener);
        return this;
    }

    public SlidingRootNavBuilder addDragStateListener(DragStateListener listener) {
        dragStateListeners.add(listener);
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View rootView = contentView.getChildAt(0);
        contentView.removeView(rootView);
        SlidingRootNavLayout layout = new SlidingRootNavLayout(activity);
        View menuView = LayoutInflater.from(activity).inflate(menuLayoutRes, layout, false);
        int dragDistancePx = Math.round(dragDistanceDp * activity.getResources().getDisplayMetrics().density);
        layout.setup(menuView, rootView, dragDistancePx, rootViewScale, dragListeners, dragStateListeners);
        contentView.addView(layout);
        layout.setProgress(0f);
        return layout;
    }
}
