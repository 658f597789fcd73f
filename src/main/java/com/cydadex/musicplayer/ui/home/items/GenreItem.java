/*
 * Wraps one GenreMusic as a list entry with the fixed view type 5. Equality, hashing and the text
 * form come from the wrapped genre, so items built from equal genres compare equal and hash alike.
 */
package com.cydadex.musicplayer.ui.home.items;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GenreItem extends HomeItem {

  @NotNull private final GenreMusic genre;
  private final int viewType;

  public GenreItem(@NotNull GenreMusic genreMusic) {
    super(null);
    // Throws on a null genre, so getGenre never returns null.
    Intrinsics.checkParameterIsNotNull(genreMusic, "genre");
    this.genre = genreMusic;
    this.viewType = 5;
  }

  @Override public int getViewType() {
    return this.viewType;
  }

  @NotNull public final GenreMusic getGenre() {
    return this.genre;
  }

  @Override public boolean equals(@Nullable Object obj) {
    if (this != obj) {
      if (obj instanceof GenreItem) {
        GenreItem genreItem = (GenreItem) obj;
        // GenreMusic equality compares all four of its fields, so two items differ if any one of
        // those fields differs.
        if (Intrinsics.areEqual(this.genre, genreItem.genre)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    GenreMusic genreMusic = this.genre;
    return genreMusic != null ? genreMusic.hashCode() : 0;
  }

  @NotNull @Override public String toString() {
    return "GenreItem(genre=" + this.genre + ")";
  }
}
