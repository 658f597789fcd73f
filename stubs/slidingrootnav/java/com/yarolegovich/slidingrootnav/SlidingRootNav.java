// Stand-in for the unavailable SlidingRootNav library (com.yarolegovich:sliding-root-nav): only what this app uses.
package com.yarolegovich.slidingrootnav;

/**
 * A side menu lying under the activity's content; the content slides right (and shrinks) to show it.
 */
public interface SlidingRootNav {
    boolean isMenuClosed();

    boolean isMenuOpened();

    boolean isMenuLocked();

    /** A locked menu cannot be dragged open; openMenu() still opens it. */
    void setMenuLocked(boolean locked);

    void openMenu();

    void openMenu(boolean animated);

    void closeMenu();

    void closeMenu(boolean animated);

    SlidingRootNavLayout getLayout();
}
