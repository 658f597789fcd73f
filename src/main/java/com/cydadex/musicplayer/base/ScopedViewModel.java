package com.cydadex.musicplayer.base;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * View model that also acts as a coroutine scope backed by its own job.
 */
public class ScopedViewModel extends ViewModel implements CoroutineScope {

    /**
     * The scope built below reads this field once, so reassigning it later would not reach the
     * scope.
     */
    private final CompletableJob job = JobKt.Job((Job) null);

    /**
     * Built once, so getCoroutineContext() returns this same context on every call; it combines job
     * with Dispatchers.getMain().
     */
    private final CoroutineContext coroutineContext = job.plus(Dispatchers.getMain());


    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /**
     * This view model as a CoroutineScope, for callers that launch in it (Kotlin: scope).
     */
    public CoroutineScope getScope() {
        return this;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs after the superclass hook, passing the same job that backs scope.
        job.cancel((CancellationException) null);
    }
}
