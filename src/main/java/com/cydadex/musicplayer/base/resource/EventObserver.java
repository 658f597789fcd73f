/*
 * Observes LiveData of Event values and passes the content to the callback only on its first read,
 * so an event already consumed elsewhere is skipped.
 */
package com.cydadex.musicplayer.base.resource;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventObserver<T> implements Observer<Event<? extends T>> {

    private final Function1<T, Unit> onEventUnhandledContent;


    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {

        Intrinsics.checkParameterIsNotNull(onEventUnhandledContent, "onEventUnhandledContent");
        this.onEventUnhandledContent = (Function1<T, Unit>) onEventUnhandledContent;
    }


    @Override
    public void onChanged(Event<? extends T> event) {

        if(event != null) {

            T content = event.getContentIfNotHandled();
            // Null means the event was already handled or wrapped null; in both cases the callback
            // is not invoked.
            if (content != null) {

                this.onEventUnhandledContent.invoke(content);
            }
        }
    }
}
