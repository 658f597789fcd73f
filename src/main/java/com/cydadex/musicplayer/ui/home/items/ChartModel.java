/*
 * Describes one chart as a title, a drawable resource id and a playlist id. A fixed catalog of
 * thirteen charts is built once at class load and reached through getCharts or the Companion.
 * Instances are Parcelable: writeToParcel emits title, image id and playlist id in that order, and
 * ChartModelCreator reads them back in the same order. The three mutable extra strings sit
 * alongside these fields but take no part in equality, hashing, toString or parceling.
 */
package com.cydadex.musicplayer.ui.home.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.cydadex.freemusic.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChartModel implements Parcelable {

  /**
   * Shared catalog filled in the static block. getCharts hands out this same mutable list, so a
   * change made through one caller is seen by every other.
   */
  @NotNull private static final List<ChartModel> CHARTS;
  @NotNull private final String title;
  private final int imageRes;
  /**
   * Starts empty in the constructor and changes only through its setter; extraTwo and extraThree
   * work the same way.
   */
  @NotNull private String extraOne;
  @NotNull private String extraTwo;
  @NotNull private String extraThree;
  @NotNull private final String playlistId;
  public static final ChartModel.ChartModelCompanion Companion;
  @NotNull public static final Creator CREATOR;

  static {
    // Entries are added in the order getCharts returns them, from index 0 for the first through
    // index 12 for the last.
    ArrayList arrayList = new ArrayList();
    arrayList.add(new ChartModel("Billboard Top", R.drawable.img_chart_1,
        "PLD7SPvDoEddZUrho5ynsBfaI7nqhaNN5c"));
    arrayList.add(new ChartModel("UK Top", R.drawable.img_chart_2,
        "PL2vrmw2gup2Jre1MK2FL72rQkzbQzFnFM"));
    arrayList.add(new ChartModel("Itunes Top", R.drawable.img_chart_3,
        "PLYaYA2UVwkq0NAuTPF8F8RsNR3WWqTEU4"));
    arrayList.add(new ChartModel("Spotify Top", R.drawable.img_chart_4,
        "PLgzTt0k8mXzEk586ze4BjvDXR7c-TUSnx"));
    arrayList.add(new ChartModel("Kpop Melon 100", R.drawable.img_chart_5,
        "PL2HEDIx6Li8jGsqCiXUq9fzCqpH99qqHV"));
    arrayList.add(new ChartModel("Latin Songs Top", R.drawable.img_chart_6,
        "PLgFPSBWI2ATthyKGjK9ktakXSc_KUhnis"));
    arrayList.add(new ChartModel("Brazilian Music Top", R.drawable.img_chart_7,
        "PLgcQjnkWAAgp61YG6T6QVhWBMniLTZloP"));
    arrayList.add(new ChartModel("German Top 100", R.drawable.img_chart_8,
        "PLw-VjHDlEOgtl4ldJJ8Arb2WeSlAyBkJS"));
    arrayList.add(new ChartModel("French Songs Hot", R.drawable.img_chart_9,
        "PLlqiW6siyh8qnRuKraWx3yNgrvB6VEtwf"));
    arrayList.add(new ChartModel("Russian Pop 2018", R.drawable.img_chart_10,
        "PLI_7Mg2Z_-4Ke14LWWl5z42dhA0F5GNpS"));
    arrayList.add(new ChartModel("Indonesian Songs Best", R.drawable.img_chart_11,
        "PLdH5da8jDSxe-nIPM4gVZCCn_JZEz5QZl"));
    arrayList.add(new ChartModel("Thai Song 100", R.drawable.img_chart_12,
        "PL5D7fjEEs5yfIBCACamjy0KpfKESoudtn"));
    arrayList.add(new ChartModel("Italian Music Chart", R.drawable.img_chart_13,
        "PLL92dfFL9ZdKGfNONhiaV_ps0ChlEZko3"));
    CHARTS = (List) arrayList;
    Companion = new ChartModel.ChartModelCompanion(null);
    // Android looks up this public static field by name to rebuild a ChartModel from a Parcel, so
    // it must be set once the class is initialized.
    CREATOR = new ChartModelCreator();
  }

  public ChartModel(@NotNull String title, int imageRes, @NotNull String playlistId) {
    Intrinsics.checkParameterIsNotNull(title, "title");
    Intrinsics.checkParameterIsNotNull(playlistId, "playlistId");
    this.title = title;
    this.imageRes = imageRes;
    this.playlistId = playlistId;
    extraOne = "";
    extraTwo = "";
    extraThree = "";
  }

  public final int getImageRes() {
    return imageRes;
  }

  @NotNull public final String getExtraOne() {
    return extraOne;
  }

  public final void setExtraOne(@NotNull String str) {
    // Rejects null so the extra fields keep their non-null contract; an empty string is accepted.
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    extraOne = str;
  }

  @NotNull public final String getExtraTwo() {
    return extraTwo;
  }

  public final void setExtraTwo(@NotNull String str) {
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    extraTwo = str;
  }

  @NotNull public final String getExtraThree() {
    return extraThree;
  }

  public final void setExtraThree(@NotNull String str) {
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    extraThree = str;
  }

  @NotNull public final String getPlaylistId() {
    return playlistId;
  }

  @NotNull public final String getTitle() {
    return title;
  }

  @NotNull
  public static final List getCharts() {
    return CHARTS;
  }

  @Override public boolean equals(@Nullable Object obj) {
    if (this != obj) {
      if (obj instanceof ChartModel) {
        ChartModel chartModel = (ChartModel) obj;
        // Two charts are equal only when title, image id and playlist id all match; the extra
        // strings are ignored.
        if (Intrinsics.areEqual((Object) title, (Object) chartModel.title)) {
          if ((imageRes == chartModel.imageRes)
              && Intrinsics.areEqual(playlistId, chartModel.playlistId)) {
            return true;
          }
          return false;
        }
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    // Combines the fields with the multiplier 31. For a title hash of 1, imageRes 2 and a playlist
    // hash of 3, the result is (1*31+2)*31+3 = 1026; int overflow wraps silently.
    int hashCode = ((((title != null ? title.hashCode() : 0) * 31)
        + imageRes) * 31);
    return hashCode + (playlistId != null ? playlistId.hashCode() : 0);
  }

  @NotNull @Override public String toString() {
    return "ChartModel(title=" + title + ", image=" + imageRes + ", playlistId=" + playlistId + ")";
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final class ChartModelCreator implements Creator {
    @NotNull @Override
    public final ChartModel createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkParameterIsNotNull(parcel, "in");
      // Java evaluates the arguments left to right, so the reads follow the order writeToParcel
      // wrote them. If a string read back is null, the constructor's check throws, and the extras
      // always come back empty.
      return new ChartModel(parcel.readString(), parcel.readInt(), parcel.readString());
    }

    @NotNull @Override
    public final ChartModel[] newArray(int i) {
      return new ChartModel[i];
    }
  }

  public static final class ChartModelCompanion {

    private ChartModelCompanion() {
    }

    public ChartModelCompanion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    @NotNull
    public final List<ChartModel> getCharts() {
      return ChartModel.getCharts();
    }
  }

  @Override public void writeToParcel(@NotNull Parcel parcel, int i) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    parcel.writeString(title);
    parcel.writeInt(imageRes);
    parcel.writeString(playlistId);
  }
}
