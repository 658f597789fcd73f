package com.cydadex.musicplayer.utils

import com.cydadex.musicplayer.device.AssetReader

/**
 * File helpers; readTextFile is the second name of AssetReader.read.
 */
object FileUtils {

    /**
     * The whole text of the asset fileName.
     */
    @JvmStatic
    fun readTextFile(fileName: String): String = AssetReader.read(fileName)
}
