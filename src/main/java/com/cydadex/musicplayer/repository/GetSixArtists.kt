package com.cydadex.musicplayer.repository

import com.cydadex.musicplayer.data.models.Artist
import com.cydadex.musicplayer.device.AssetReader

suspend fun HomeRepository.getSixArtists(
  countryCode: String
) : List<Artist> {
  val json = AssetReader.read("artists.json")
  val list : List<Artist> = gson.fromJson(json, ArtistListCacheToken().type)
  // Case-insensitive match; shuffling varies the six picked per call.
  var artists = list.filter { it.countryCode.equals(countryCode, true) }.shuffled().take(6)
  // Fall back to US artists when the country has fewer than six
  if (artists.size < 6) {
    // Partial local matches are discarded; US may also yield fewer than six.
    artists = list.filter { it.countryCode.equals("US", true) }.shuffled().take(6)
  }
  return artists
}
