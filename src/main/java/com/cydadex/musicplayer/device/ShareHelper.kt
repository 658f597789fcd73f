/*
 * Shares a link as plain text through the system chooser. The chooser starts from the application
 * Context, which is why it carries FLAG_ACTIVITY_NEW_TASK.
 */
package com.cydadex.musicplayer.device

import android.content.Intent
import com.cydadex.musicplayer.MusicApp

object ShareHelper {
    /** Offers the text (a link) to the apps that can send it; null shares nothing. */
    fun share(url: String?) {
        if (url == null) return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        val chooser = Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        MusicApp.get().startActivity(chooser)
    }
}
