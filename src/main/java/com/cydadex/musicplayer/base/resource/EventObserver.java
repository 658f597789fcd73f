package com.cydadex.musicplayer.base.resource;

import androidx.lifecycle.y;

import g.f.a.b_2;
import g.f.b.i_2;
import g.r;

public final class EventObserver<T> implements y<Event<? extends T>> {

    private final b_2<T, r> onEventUnhandledContent;


    public EventObserver(b_2<? super T, r> onEventUnhandledContent) {

        i_2.b(onEventUnhandledContent, "onEventUnhandledContent");
        this.onEventUnhandledContent = (b_2<T, r>) onEventUnhandledContent;
    }


    @Override
    public void a(Event<? extends T> t) {

        // A null event is ignored rather than passed on.
        if(t != null) {

            // Reading marks the event handled, so any later observer of the same event gets null
            // and skips it.
            T content = t.getContentIfNotHandled();
            // Null content never reaches the callback.
            if (content != null) {

                this.onEventUnhandledContent.a(content);
            }
        }
    }
}
