/*
 * Top-level wrappers that pass each call unchanged to the matching ResourceLiveDataKt function,
 * giving Kotlin plain functions and a postLoading extension on MutableLiveData of Resource.
 */
@file:JvmName("ResourceLiveData")

package com.cydadex.musicplayer.base.resource

import androidx.lifecycle.MutableLiveData

/*
 * The Kotlin forms of ResourceLiveDataKt's helpers, as Kotlin callers import them.
 */

fun <T> hasNonEmptyList(receiver: MutableLiveData<Resource<List<T>>>): Boolean =
    ResourceLiveDataKt.hasNonEmptyList(receiver)

fun <T> isLoading(receiver: MutableLiveData<Resource<T>>): Boolean =
    ResourceLiveDataKt.isLoading(receiver)

fun <T> MutableLiveData<Resource<T>>.postLoading() =
    ResourceLiveDataKt.postLoading(this)
