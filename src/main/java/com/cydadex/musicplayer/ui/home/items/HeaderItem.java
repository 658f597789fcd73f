/*
 * Carries a single title string as a list entry with the fixed view type 3. Equality, hashing and
 * the text form use only the title, so headers with the same text are equal and hash alike.
 */
package com.cydadex.musicplayer.ui.home.items;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HeaderItem extends HomeItem {

  @NotNull private final String title;
  private final int viewType;

  public HeaderItem(@NotNull String title) {
    super(null);
    // Throws on a null title, so getTitle never returns null. An empty title is accepted and
    // stored as given.
    Intrinsics.checkParameterIsNotNull(title, "title");
    this.title = title;
    this.viewType = 3;
  }

  @Override public int getViewType() {
    return this.viewType;
  }

  @NotNull public final String getTitle() {
    return this.title;
  }

  @Override public boolean equals(@Nullable Object obj) {
    if (this != obj) {
      if (obj instanceof HeaderItem) {
        HeaderItem headerItem = (HeaderItem) obj;
        if (Intrinsics.areEqual((Object) this.title, (Object) headerItem.title)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    return this.title != null ? this.title.hashCode() : 0;
  }

  @NotNull @Override public String toString() {
    return "HeaderItem(title=" + this.title + ")";
  }
}
