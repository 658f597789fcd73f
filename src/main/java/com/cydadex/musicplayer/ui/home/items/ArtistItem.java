/*
 * Wraps one Artist as a list entry with the fixed view type 4, so code that lays out rows can pick
 * a layout by that number. Equality, hashing and the text form all come from the wrapped artist
 * alone, so two items with equal artists are interchangeable.
 */
package com.cydadex.musicplayer.ui.home.items;

import com.cydadex.musicplayer.data.models.Artist;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArtistItem extends HomeItem {

  @NotNull private final Artist artist;
  private final int viewType;

  public ArtistItem(@NotNull Artist artist) {
    super(null);
    // Throws if artist is null, so getArtist never returns null.
    Intrinsics.checkParameterIsNotNull(artist, "artist");
    this.artist = artist;
    this.viewType = 4;
  }

  @Override public int getViewType() {
    return this.viewType;
  }

  @NotNull public final Artist getArtist() {
    return this.artist;
  }

  @Override public boolean equals(@Nullable Object obj) {
    if (this != obj) {
      if (obj instanceof ArtistItem) {
        ArtistItem artistItem = (ArtistItem) obj;
        if (Intrinsics.areEqual(this.artist, artistItem.artist)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    Artist artist = this.artist;
    return artist != null ? artist.hashCode() : 0;
  }

  @NotNull @Override public String toString() {
    return "ArtistItem(artist=" + this.artist + ")";
  }
}
