/*
 * Builds a suggestion request from the device language, the country and the URL-encoded query,
 * fetches it through searchRepository, and publishes only non-empty results.
 */
package com.cydadex.musicplayer.ui.searchyoutube

import android.preference.PreferenceManager
import androidx.lifecycle.MutableLiveData
import com.cydadex.musicplayer.MusicApp
import com.cydadex.musicplayer.device.getCountryCode
import com.cydadex.musicplayer.device.getLanguageCode
import java.net.URLEncoder

/**
 * Fetches the YouTube search suggestions for the query and publishes them
 * when there are any.
 */
suspend fun SearchYoutubeViewModel.getSuggestions(query: String) {
	val languageCode = getLanguageCode()
	val countryCode = getCountryCode()
	val sanitizedQuery = URLEncoder.encode(query, "UTF-8")

	// The suggest_url preference can replace the base URL. cp takes the raw query length, so "lo
	// fi" gives cp=5.
	val url = PreferenceManager.getDefaultSharedPreferences(MusicApp.get()).getString("suggest_url", "https://clients1.google.com/complete/search?") +
		"client=youtube" +
		"&hl=${languageCode}" +
		"&ql=${countryCode}" +
		"&gs_rn=23" +
		"&gs_ri=youtube" +
		"&ds=yt" +
		"&cp=${query.length}" +
		"&q=${sanitizedQuery}"

	val suggestions = searchRepository.fetchSuggestions(url)

	// An empty result leaves the previously published suggestions in place.
	if (!suggestions.isEmpty()) {
		(this.suggestions as MutableLiveData<Any>).value = suggestions
	}
}
