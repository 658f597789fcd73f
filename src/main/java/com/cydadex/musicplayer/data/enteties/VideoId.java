/*
 * Types a video's id string as a value object; equality, hashing and the VideoId(id=...) text all
 * come from that single string.
 */
package com.cydadex.musicplayer.data.enteties;

public final class VideoId {
    private final String id;

    public final String getId() {
        return this.id;
    }

    public VideoId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "VideoId(id=" + this.id + ")";
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // A null id hashes to 0, matching equals, where two null ids are equal.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof VideoId) {
                VideoId that = (VideoId)other;
                // areEqual compares null-safely, so a VideoId holding null equals only another
                // VideoId holding null.
                if(kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
