/*
 * Reads device facts through the app-wide context: a country code from the current network or else
 * the first configured locale, the default language with an "en" fallback, and whether the
 * keyguard is locked. The functions share no state, and each call queries the system again.
 */
package com.cydadex.musicplayer.device

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.cydadex.musicplayer.MusicApp
import java.util.Locale

/**
 * If neither the network nor the locale supplies a country, the result is an empty string.
 */
fun getCountryCode(): String {
    val manager = MusicApp.get().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // Prefer the country of the current network
    var countryCode = manager.networkCountryIso; if (!countryCode.isNullOrEmpty()) return countryCode
    // Otherwise fall back to the country of the configured locale
    countryCode =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) MusicApp.get().resources.configuration.locales.get(
            0
        ).country else MusicApp.get().resources.configuration.locale.country
    return countryCode
}

fun getLanguageCode(): String {
    // An empty default language, as with Locale.ROOT, yields "en".
    return Locale.getDefault().language.lowercase().takeIf { it.isNotEmpty() } ?: "en"
}

/**
 * This is read fresh from KeyguardManager on each call, with no caching.
 */
fun isDeviceLocked(): Boolean {
    return (MusicApp.get()
        .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked
}
