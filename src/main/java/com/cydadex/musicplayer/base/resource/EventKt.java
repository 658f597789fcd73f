/*
 * Wraps any value, null included, in a new unhandled Event.
 */
package com.cydadex.musicplayer.base.resource;

public final class EventKt {

    public static final <T> Event<T> asEvent(T receiver) {

        return new Event<>(receiver);
    }

}
