// Stand-in for the unavailable SlidingRootNav library (com.yarolegovich:sliding-root-nav): only what this app uses.
package com.yarolegovich.slidingrootnav.callback;

/**
 * Told when the menu starts moving, and when it settles, with whether it ended open.
 */
public interface DragStateListener {
    void onDragStart();

    void onDragEnd(boolean isMenuOpened);
}
