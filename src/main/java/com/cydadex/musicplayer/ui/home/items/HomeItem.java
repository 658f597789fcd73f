/*
 * Abstract base for list entries; each subclass here returns its own fixed view-type number.
 */
package com.cydadex.musicplayer.ui.home.items;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HomeItem {

  public abstract int getViewType();

  private HomeItem() {
  }

  public HomeItem(DefaultConstructorMarker defaultConstructorMarker) {
    this();
  }
}
