/*
 * Dagger factory for RetrofitRunner: one shared factory object, but each get call constructs a new
 * RetrofitRunner with no arguments.
 */
package com.cydadex.musicplayer.network;

public final class RetrofitRunnerFactory implements dagger.internal.Factory<RetrofitRunner> {
    private static final RetrofitRunnerFactory instance = new RetrofitRunnerFactory();

    @Override
    public RetrofitRunner get() {
        return new RetrofitRunner();
    }

    public static RetrofitRunnerFactory getInstance() {
        return instance;
    }
}
