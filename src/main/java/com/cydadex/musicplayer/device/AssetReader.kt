package com.cydadex.musicplayer.device

import com.cydadex.musicplayer.MusicApp

/**
 * Reads the app's assets.
 */
object AssetReader {

    /**
     * The whole text of the asset assetName (UTF-8).
     */
    @JvmStatic
    fun read(assetName: String): String =
        MusicApp.get().assets.open(assetName).bufferedReader().use { it.readText() }
}
