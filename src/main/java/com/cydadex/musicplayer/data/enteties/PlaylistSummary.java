/*
 * Immutable summary of a playlist: id, title, item count and image URL. Without equals or hashCode
 * overrides, two summaries compare by identity.
 */
package com.cydadex.musicplayer.data.enteties;

public final class PlaylistSummary {
    private final String id;
    private final int itemCount;
    private final String title;
    private final String urlImage;

    public final int getItemCount() {
        return this.itemCount;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrlImage() {
        return this.urlImage;
    }

    /**
     * Arguments come as id, title, itemCount, urlImage, not in field declaration order; the int is
     * the third argument.
     */
    public PlaylistSummary(String id, String title, int itemCount, String urlImage) {
        this.id = id;
        this.title = title;
        this.itemCount = itemCount;
        this.urlImage = urlImage;
    }
}
