/*
 * Immutable value pairing a drag panel's vertical position with its slide offset, read by
 * DragPanelObserver to move and fade the overlay.
 */
package com.cydadex.musicplayer.services;

public final class DragPanelInfo {
    private final float pannelY;
    private final float slideOffset;

    public DragPanelInfo(float pannelY, float slideOffset) {
        this.pannelY = pannelY;
        this.slideOffset = slideOffset;
    }

    public final float getPannelY() {
        return pannelY;
    }

    public final float getSlideOffset() {
        return slideOffset;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DragPanelInfo) {
                DragPanelInfo info = (DragPanelInfo) other;
                // Float.compare treats all NaN values as equal and tells 0.0 from -0.0, which
                // agrees with floatToIntBits in hashCode, so equal objects always hash alike.
                if (Float.compare(this.pannelY, info.pannelY) == 0
                        && Float.compare(this.slideOffset, info.slideOffset) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Multiplying the first field's bits by 31 makes swapped field values usually hash
        // differently.
        return Float.floatToIntBits(this.pannelY) * 31
                + Float.floatToIntBits(this.slideOffset);
    }

    public String toString() {
        return "DragPanelInfo(pannelY=" + this.pannelY
                + ", slideOffset=" + this.slideOffset + ")";
    }
}
