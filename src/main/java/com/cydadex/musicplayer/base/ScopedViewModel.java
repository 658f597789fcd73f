package com.cydadex.musicplayer.base;

import androidx.lifecycle.G;

import g.c.g_2;

import kotlinx.coroutines.F;
import kotlinx.coroutines.T;
import kotlinx.coroutines.ga;
import kotlinx.coroutines.ka;
import kotlinx.coroutines.r;

/**
 * View model that also acts as a coroutine scope backed by its own job.
 */
public class ScopedViewModel extends G implements F {

    /**
     * The scope built below reads this field once, so reassigning it later would not reach the
     * scope.
     */
    private final r job = ka.a(null, 1, null);

    /**
     * Built once, so a() returns this same context on every call; it combines job with T.c().
     */
    private final g_2 scope = job.plus(T.c());


    @Override
    public g_2 a() {
        return scope;
    }

    @Override
    protected void c() {
        super.c();
        // Runs after the superclass hook, passing the same job that backs scope.
        ga.a_2.a(job, null, 1, null);
    }
}
