package com.cydadex.musicplayer.network;

/**
 * Callers tell outcomes apart by checking for SuccessResult or ErrorResult.
 */
public abstract class Result <T> {
    // Only subclassed within this package
    Result() {}
}
