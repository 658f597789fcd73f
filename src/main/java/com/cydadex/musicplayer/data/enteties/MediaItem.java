/*
 * Holds one item's id, title, country code and image URL, all fixed at construction. countryCode
 * is private and has no getter, so nothing outside this class can read it. With no equals or
 * hashCode overrides, two items with the same fields compare by identity.
 */
package com.cydadex.musicplayer.data.enteties;

public final class MediaItem {
    private final String id;
    private final String title;
    private final String countryCode;
    private final String urlImage;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrlImage() {
        return this.urlImage;
    }

    public MediaItem(String id, String title, String countryCode, String urlImage) {
        this.id = id;
        this.title = title;
        this.countryCode = countryCode;
        this.urlImage = urlImage;
    }
}
