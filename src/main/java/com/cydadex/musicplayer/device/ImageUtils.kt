/*
 * Blurs bitmaps in software. blur scales the bitmap, copies it into a mutable ARGB_8888 bitmap and
 * reads its pixels into one array. It then runs boxBlur twice, along rows and then along columns,
 * before writing the pixels back.
 */
package com.cydadex.musicplayer.device

import android.graphics.Bitmap

object ImageUtils {
    /**
     * A blurred copy of the bitmap, scaled by scale first: a box blur of the given radius (pixels),
     * run horizontally then vertically. Null gives null.
     */
    @JvmStatic
    fun blur(bitmap: Bitmap?, scale: Float, radius: Int): Bitmap? {
        if (bitmap == null) return null
        val w = Math.max(1, Math.round(bitmap.width * scale))
        val h = Math.max(1, Math.round(bitmap.height * scale))
        val out = Bitmap.createScaledBitmap(bitmap, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(w * h)
        out.getPixels(pixels, 0, w, 0, 0, w, h)
        boxBlur(pixels, w, h, radius, 1, w)
        // The second pass swaps roles: lines are columns of length h, with pixels w apart and
        // neighbouring columns 1 apart.
        boxBlur(pixels, h, w, radius, w, 1)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return out
    }

    /**
     * Averages each pixel with its neighbours within radius along lines of len pixels (step apart,
     * lineStep between lines), with running sums per channel.
     */
    private fun boxBlur(px: IntArray, len: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
        val line = IntArray(len)
        val sums = IntArray(4)
        for (l in 0 until lines) {
            val start = l * lineStep
            for (i in 0 until len) line[i] = px[start + i * step]
            sums.fill(0)
            for (j in 0..Math.min(len - 1, radius)) add(sums, line[j], 1)
            for (i in 0 until len) {
                // n counts the pixels in the window and shrinks near the ends. With len 10 and
                // radius 2, i = 0 averages 3 pixels and i = 5 averages 5.
                val n = Math.min(len - 1, i + radius) - Math.max(0, i - radius) + 1
                px[start + i * step] = (sums[0] / n shl 24) or (sums[1] / n shl 16) or (sums[2] / n shl 8) or (sums[3] / n)
                // The window slides: the pixel at i+radius+1 enters and the one at i-radius
                // leaves. Both are read from the line copy, so already blurred values never feed
                // back into the sums.
                if (i + radius + 1 < len) add(sums, line[i + radius + 1], 1)
                if (i - radius >= 0) add(sums, line[i - radius], -1)
            }
        }
    }

    private fun add(sums: IntArray, c: Int, sign: Int) {
        sums[0] += sign * (c ushr 24)
        sums[1] += sign * ((c shr 16) and 0xff)
        sums[2] += sign * ((c shr 8) and 0xff)
        sums[3] += sign * (c and 0xff)
    }
}
