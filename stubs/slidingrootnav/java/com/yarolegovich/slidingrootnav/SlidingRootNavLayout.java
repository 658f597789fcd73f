// Stand-in for the unavailable SlidingRootNav library (com.yarolegovich:sliding-root-nav): only what this app uses.
package com.yarolegovich.slidingrootnav;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;

import java.util.List;

/**
 * Holds the menu view under the root (content) view. The root moves right by up to the drag
 * distance and shrinks towards the root scale as the progress goes from 0 (closed) to 1 (open).
 * A horizontal drag (right from the left edge to open, left anywhere to close) moves it with the
 * finger; on release it settles open when past half way, closed otherwise.
 */
public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {
    private static final long SETTLE_MILLIS = 200;
    /** A closed menu is dragged open from this strip at the left edge (dp), so content scrolls sideways elsewhere. */
    private static final int EDGE_DP = 32;

    private final int touchSlop;
    private final float edgeSize;
    private View rootView;
    private int dragDistance;
    private float rootScale;
    private List<DragListener> dragListeners;
    private List<DragStateListener> dragStateListeners;

    private float progress;
    private boolean opened;
    private boolean locked;
    private ValueAnimator animator;

    private float downX;
    private float downY;
    private float downProgress;
    private boolean dragging;

    public SlidingRootNavLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        edgeSize = EDGE_DP * context.getResources().getDisplayMetrics().density;
    }

    void setup(View menuView, View rootView, int dragDistance, float rootScale,
               List<DragListener> dragListeners, List<DragStateListener> dragStateListeners) {
        this.rootView = rootView;
        this.dragDistance = dragDistance;
        this.rootScale = rootScale;
        this.dragListeners = dragListeners;
        this.dragStateListeners = dragStateListeners;
        addView(menuView);
        addView(rootView);
    }

    @Override
    public boolean isMenuClosed() {
        return !opened;
    }

    @Override
    public boolean isMenuOpened() {
        return opened;
    }

    @Override
    public boolean isMenuLocked() {
        return locked;
    }

    @Override
    public void setMenuLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void openMenu() {
        openMenu(true);
    }

    @Override
    public void openMenu(boolean animated) {
        moveTo(1f, animated);
    }

    @Override
    public void closeMenu() {
        closeMenu(true);
    }

    @Override
    public void closeMenu(boolean animated) {
        moveTo(0f, animated);
    }

    @Override
    public SlidingRootNavLayout getLayout() {
        return this;
    }

    /**
     * Moves to target (0 or 1) unless already there; the state listeners hear of it at start and end.
     */
    private void moveTo(float target, boolean animated) {
        if (!dragging && progress == target && opened == (target == 1f)) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        if (!dragging) {
            for (DragStateListener listener : dragStateListeners) {
                listener.onDragStart();
            }
        }
        dragging = false;
        if (!animated || progress == target) {
            setProgress(target);
            settle(target);
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target).setDuration(SETTLE_MILLIS);
        animator.addUpdateListener(animation -> setProgress((Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    settle(target);
                }
            }
        });
        animator.start();
    }

    private void settle(float target) {
        opened = target == 1f;
        for (DragStateListener listener : dragStateListeners) {
            listener.onDragEnd(opened);
        }
    }

    /** Also run once the layout is in place, so the listeners see the closed state. */
    void setProgress(float value) {
        progress = Math.max(0f, Math.min(1f, value));
        float scale = 1f - (1f - rootScale) * progress;
        rootView.setPivotX(0f);
        rootView.setPivotY(rootView.getHeight() / 2f);
        rootView.setTranslationX(dragDistance * progress);
        rootView.setScaleX(scale);
        rootView.setScaleY(scale);
        for (DragListener listener : dragListeners) {
            listener.onDrag(progress);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return handleTouch(event, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleTouch(event, false) || event.getActionMasked() == MotionEvent.ACTION_DOWN && !locked;
    }

    /** True while a drag of the root owns the gesture. */
    private boolean handleTouch(MotionEvent event, boolean intercepting) {
        if (locked && !dragging) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downProgress = progress;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!dragging) {
                    boolean horizontal = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY);
                    if (!horizontal || (opened ? dx > 0 : dx < 0 || downX > edgeSize)) {
                        return false;
                    }
                    if (animator != null) {
                        animator.cancel();
                    }
                    dragging = true;
                    for (DragStateListener listener : dragStateListeners) {
                        listener.onDragStart();
                    }
                }
                if (!intercepting) {
                    setProgress(downProgress + dx / dragDistance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                moveTo(progress > 0.5f ? 1f : 0f, true);
                return true;
            default:
                return dragging;
        }
    }
}
