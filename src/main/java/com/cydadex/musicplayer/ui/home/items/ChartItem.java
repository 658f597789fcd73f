/*
 * Wraps a list of ChartModel entries as one list entry with the fixed view type 6. Equality,
 * hashing and the text form delegate to that list, so two items are equal when their lists hold
 * equal charts in the same order.
 */
package com.cydadex.musicplayer.ui.home.items;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChartItem extends HomeItem {

  @NotNull private final List<ChartModel> chartItems;
  private final int viewType;

  public ChartItem(@NotNull List<ChartModel> list) {
    super(null);
    Intrinsics.checkParameterIsNotNull(list, "chartItems");
    // The caller's list reference is kept, not copied, so later changes to that list show through
    // getChartItems and alter this item's equality and hash.
    this.chartItems = list;
    this.viewType = 6;
  }

  @Override public int getViewType() {
    return this.viewType;
  }

  @NotNull public final List<ChartModel> getChartItems() {
    return this.chartItems;
  }

  @Override public boolean equals(@Nullable Object obj) {
    if (this != obj) {
      if (obj instanceof ChartItem) {
        ChartItem chartItem = (ChartItem) obj;
        if (Intrinsics.areEqual(this.chartItems, chartItem.chartItems)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    List<ChartModel> list = this.chartItems;
    return list != null ? list.hashCode() : 0;
  }

  @NotNull @Override public String toString() {
    return "ChartItem(chartItems=" + this.chartItems + ")";
  }
}
