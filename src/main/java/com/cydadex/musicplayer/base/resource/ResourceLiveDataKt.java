/*
 * Read and write helpers for MutableLiveData holding a Resource, answering from the current
 * value's status and data. Each check returns false when no value is set, and each helper throws
 * on a null receiver. postLoading replaces the value with a new loading Resource.
 */
package com.cydadex.musicplayer.base.resource;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class ResourceLiveDataKt {

    /**
     * True only for a SUCCESS value holding a non-null, non-empty list; a success holding an empty
     * list gives false.
     */
    public static final <T> boolean hasNonEmptyList(MutableLiveData<com.cydadex.musicplayer.base.resource.Resource<List<T>>> receiver) {

        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");

        if (isSuccessWithData(receiver)) {

            // receiver.getValue() is called again here instead of reusing the earlier result; if this
            // call yields null the branch ends in throw null.
            Object value = receiver.getValue();
            if (value == null) {

                Intrinsics.throwNpe();
                throw null;
            }

            Object data = ((com.cydadex.musicplayer.base.resource.Resource) value).getData();
            if (data == null) {

                Intrinsics.throwNpe();
                throw null;
            }

            // Data is cast to Collection for isEmpty, so a list of 1 item returns true and a list
            // of 0 falls through to false.
            if (!((Collection) data).isEmpty()) {

                return true;
            }
        }

        return false;
    }

    /**
     * True for SUCCESS with non-null data; LOADING, ERROR, or SUCCESS with null data all give
     * false.
     */
    public static final <T> boolean isSuccessWithData(MutableLiveData<com.cydadex.musicplayer.base.resource.Resource<T>> receiver) {

        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");

        // receiver.getValue() can be called up to three times, and each check uses that call's result.
        if (receiver.getValue() != null) {

            Object value = receiver.getValue();
            if (value == null) {

                Intrinsics.throwNpe();
                throw null;
            }

            if (((com.cydadex.musicplayer.base.resource.Resource) value).getStatus() == Status.SUCCESS) {

                Object current = receiver.getValue();
                if (current == null) {

                    Intrinsics.throwNpe();
                    throw null;
                }

                if (((com.cydadex.musicplayer.base.resource.Resource) current).getData() != null) {

                    return true;
                }
            }
        }

        return false;
    }

    public static final <T> boolean isLoading(MutableLiveData<com.cydadex.musicplayer.base.resource.Resource<T>> receiver) {

        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");

        // False when no value is set; otherwise true only for LOADING status.
        if (receiver.getValue() != null) {

            Object value = receiver.getValue();
            if (value == null) {

                Intrinsics.throwNpe();
                throw null;
            }

            if (((com.cydadex.musicplayer.base.resource.Resource) value).getStatus() == Status.LOADING) {

                return true;
            }
        }

        return false;
    }

    /**
     * Uses setValue, so by LiveData rules it must run on the main thread, and active observers are
     * notified before it returns.
     */
    public static final <T> void postLoading(MutableLiveData<com.cydadex.musicplayer.base.resource.Resource<T>> receiver) {

        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        receiver.setValue(com.cydadex.musicplayer.base.resource.Resource.Companion.loading());
    }
}
