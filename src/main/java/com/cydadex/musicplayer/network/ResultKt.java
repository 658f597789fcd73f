/*
 * Converts a network Result into a Resource: a SuccessResult keeps its data, and anything else,
 * including null, becomes an error with the fixed message "error".
 */
package com.cydadex.musicplayer.network;

import com.cydadex.musicplayer.base.resource.Resource;

public final class ResultKt {
    public static final <T> Resource<T> toResource(Result<T> result) {
        return result instanceof SuccessResult ? Resource.Companion.success(((SuccessResult<T>) result).getData()) : Resource.Companion.error("error");
    }
}
