/*
 * A single LiveData channel for dashboard category clicks: post logs the event and sets it as the
 * value, which is exposed read-only as events.
 */
package com.cydadex.musicplayer.device

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** A category the user opened from the dashboard: "artist", "genre" or "chart". */
data class CategoryClickEvent(val category: String)

/**
 * App events: each posted event becomes the value of [events] for whoever observes it.
 */
object AppEventBus {
    private val mutableEvents = MutableLiveData<CategoryClickEvent>()
    val events: LiveData<CategoryClickEvent> = mutableEvents

    fun post(event: CategoryClickEvent) {
        Log.d("AppEventBus", "post: $event")
        // setValue must run on the main thread; only the latest event is held, and new observers
        // receive it too.
        mutableEvents.value = event
    }
}
