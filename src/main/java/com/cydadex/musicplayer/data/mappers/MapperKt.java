/*
 * Wraps a single-item Mapper in a ListMapper so it maps lists; a null receiver throws.
 */
package com.cydadex.musicplayer.data.mappers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MapperKt {

    public static final <F, T> Mapper<List<F>, List<T>> listMapper(Mapper<F, T> receiver) {

        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");

        return new ListMapper<>(receiver);
    }
}
