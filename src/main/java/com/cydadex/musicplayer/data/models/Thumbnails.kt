package com.cydadex.musicplayer.data.models

/**
 * The URL of the largest thumbnail the reply carries (maxres, standard, high, medium, then
 * default), or null when none has one.
 */
fun YTThumbnails.thumbnailUrl(): String? =
    listOfNotNull(maxres, standard, high, medium, default)
        .firstOrNull { !it.url.isNullOrEmpty() }
        ?.url
