/*
 * Wraps a value so only the first getContentIfNotHandled call returns it; that call sets handled,
 * and every later call gets null.
 */
package com.cydadex.musicplayer.base.resource;

public class Event<T> {

    private final T content;

    private boolean handled = false;


    public Event(T content) {

        this.content = content;
    }

    public final T getContentIfNotHandled() {

        if (handled) {

            return null;

        } else {

            handled = true;
            return content;
        }
    }

}
