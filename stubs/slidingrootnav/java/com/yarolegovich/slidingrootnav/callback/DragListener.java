// Stand-in for the unavailable SlidingRootNav library (com.yarolegovich:sliding-root-nav): only what this app uses.
package com.yarolegovich.slidingrootnav.callback;

/**
 * Told the menu's open progress while it moves: 0 closed, 1 fully open.
 */
public interface DragListener {
    void onDrag(float progress);
}
