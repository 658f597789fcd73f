/*
 * Lifts an element Mapper to a list Mapper; map suspends, so each element's mapping finishes
 * before the next one starts.
 */
package com.cydadex.musicplayer.data.mappers

/**
 * Maps a whole list with the wrapped element mapper, one element after the other, keeping the
 * order. MapperKt.listMapper builds it (as a Java Mapper<List<F>, List<T>>, hence no wildcards).
 */
class ListMapper<F, T>(
    private val mapper: Mapper<F, T>
) : Mapper<@JvmSuppressWildcards List<F>, @JvmSuppressWildcards List<T>> {

    override suspend fun map(from: List<F>): List<T> = from.map { mapper.map(it) }
}
