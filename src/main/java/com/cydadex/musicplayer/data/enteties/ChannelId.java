/*
 * Immutable value type wrapping one id string, so a channel id has its own type and is not mixed
 * up with other string ids; equals, hashCode and toString all derive from that one string.
 */
package com.cydadex.musicplayer.data.enteties;

public final class ChannelId {
    private final String id;

    public final String getId() {
        return this.id;
    }

    public ChannelId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "ChannelId(id=" + this.id + ")";
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // A null id hashes to 0, which agrees with equals, where two null ids compare equal.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ChannelId) {
                ChannelId that = (ChannelId)other;
                // Intrinsics.areEqual is a null-safe equals, so a null id on either side does not
                // throw.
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
