/*
 * Wraps a list of strings as one list entry with the fixed view type 1. Equality, hashing and the
 * text form delegate to that list, so two items are equal when their lists hold equal strings in
 * the same order.
 */
package com.cydadex.musicplayer.ui.home.items;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeaturedItem extends HomeItem {

  @NotNull private final List<String> items;
  private final int viewType;

  public FeaturedItem(@NotNull List<String> list) {
    super(null);
    Intrinsics.checkParameterIsNotNull(list, "list");
    // Keeps the caller's list reference, so later edits to that list change this item's equality
    // and hash.
    this.items = list;
    this.viewType = 1;
  }

  @Override public int getViewType() {
    return this.viewType;
  }

  @Override public boolean equals(@Nullable Object obj) {
    if (this != obj) {
      if (obj instanceof FeaturedItem) {
        FeaturedItem featuredItem = (FeaturedItem) obj;
        if (Intrinsics.areEqual(this.items, featuredItem.items)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    List<String> list = this.items;
    return list != null ? list.hashCode() : 0;
  }

  @NotNull @Override public String toString() {
    return "FeaturedItem(list=" + this.items + ")";
  }
}
