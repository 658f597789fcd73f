/*
 * Describes one genre as a title, a drawable resource id, a channel id and a top-tracks playlist
 * id. A fixed catalog of eighteen genres is built once at class load and exposed through getGenres
 * or the Companion. Instances are Parcelable: writeToParcel emits the four fields in declaration
 * order, and GenreMusicCreator reads them back in that same order, so the two must change
 * together. All four fields are final and all take part in equals, hashCode and toString.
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

public final class GenreMusic implements Parcelable {

  @NotNull private final String title;
  private final int imageRes;
  @NotNull private final String channelId;
  @NotNull private final String topTracksPlaylist;
  /**
   * Shared catalog filled in the static block. getGenres hands out this same mutable list, so a
   * change made through one caller is seen by every other.
   */
  @NotNull private static final List<GenreMusic> GENRES;
  public static final GenreMusic.GenreMusicCompanion Companion;
  @NotNull public static final Parcelable.Creator CREATOR;

  static {
    // Each entry pairs a title and a drawable with two ids. The order of adding is the index order
    // of the returned list, from 0 through 17.
    ArrayList arrayList = new ArrayList();
    arrayList.add(new GenreMusic("Pop Music", R.drawable.img_genres_0,
        "UCE80FOXpJydkkMo-BYoJdEg", "PLDcnymzs18LWLKtkNrKYzPpHLbnXRu4nN"));
    arrayList.add(new GenreMusic("Hip Hop Music", R.drawable.img_genres_1,
        "UCUnSTiCHiHgZA9NQUG6lZkQ", "PLH6pfBXQXHEANvXkdNlaofmN-2dOpGTHZ"));
    arrayList.add(new GenreMusic("Country Music", R.drawable.img_genres_2,
        "UClYMFaf6IdjQnZmsnw9N1hQ", "PLvLX2y1VZ-tFJCfRG7hi_OjIAyCriNUT2"));
    arrayList.add(new GenreMusic("Alternative Rock", R.drawable.img_genres_3,
        "UCHtUkBSmt4d92XP8q17JC3w", "PL47oRh0-pTouthHPv6AbALWPvPJHlKiF7"));
    arrayList.add(new GenreMusic("Reggaeton", R.drawable.img_genres_4,
        "UCh3PEQmV2_1D69MCcx-PArg", "PLS_oEMUyvA728OZPmF9WPKjsGtfC75LiN"));
    arrayList.add(new GenreMusic("Heavy Metal Music", R.drawable.img_genres_5,
        "UCSkJDgBGvNOEXSQl4YNjDtQ", "PLfY-m4YMsF-OM1zG80pMguej_Ufm8t0VC"));
    arrayList.add(new GenreMusic("K-Pop", R.drawable.img_genres_6,
        "UCsEonk9fs_9jmtw9PwER9yg", "PLTDluH66q5mqwAXTBhU0IbgRzXedQE4FW"));
    arrayList.add(new GenreMusic("Electronic Music", R.drawable.img_genres_7,
        "UCCIPrrom6DIftcrInjeMvsQ", "PLFPg_IUxqnZNnACUGsfn50DySIOVSkiKI"));
    arrayList.add(new GenreMusic("House Music", R.drawable.img_genres_8,
        "UCBg69z2WJGVY2TbhJ1xG4AA", "PLhInz4M-OzRUsuBj8wF6383E7zm2dJfqZ"));
    arrayList.add(new GenreMusic("Music", R.drawable.img_genre_music_all,
        "UC-9-kyTW8ZkZNDHQJ6FgpwQ", "PLFgquLnL59alCl_2TQvOiD5Vgm1hCaGSI"));
    arrayList.add(new GenreMusic("Christian music", R.drawable.img_genre_christian,
        "UCnl8lkoNIxpKL9aO0wqHYfA", "PLLMA7Sh3JsOQQFAtj1no-_keicrqjEZDm"));
    arrayList.add(new GenreMusic("Classical music", R.drawable.img_genre_classical,
        "UCLwMU2tKAlCoMSbGQDuiMSg", "PLVXq77mXV53-Np39jM456si2PeTrEm9Mj"));
    arrayList.add(new GenreMusic("Independent music", R.drawable.img_genre_indie,
        "UCm-O8i4MEqBWq2wB03YGtfg", "PLSn1U7lJJ1UnczTmNYXW8ZEjJsCxTZull"));
    arrayList.add(new GenreMusic("Jazz", R.drawable.img_genre_jaz, "UC7KZmdQxhcajZSEFLJr3gCg",
        "PLMcThd22goGYit-NKu2O8b4YMtwSTK9b9"));
    arrayList.add(new GenreMusic("Music of Asia", R.drawable.img_genre_asian,
        "UCDQ_5Wcc54n1_GrAzf05uWQ", "PL0zQrw6ZA60Z6JT4lFH-lAq5AfDnO2-aE"));
    arrayList.add(new GenreMusic("Music of Latin America", R.drawable.img_genre_latin,
        "UCYYsyo5ekR-2Nw10s4mj3pQ", "PLcfQmtiAG0X-fmM85dPlql5wfYbmFumzQ"));
    arrayList.add(new GenreMusic("Rhythm and blues", R.drawable.img_genre_rhythm,
        "UCvwDeZSN2oUHlLWYRLvKceA", "PLWNXn_iQ2yrKzFcUarHPdC4c_LPm-kjQy"));
    arrayList.add(new GenreMusic("Soul music", R.drawable.img_genre_soul,
        "UCsFaF_3y_L__y8kWAIEhv1w", "PLQog_FHUHAFUDDQPOTeAWSHwzFV1Zz5PZ"));
    GENRES = (List) arrayList;
    Companion = new GenreMusic.GenreMusicCompanion(null);
    // Set last in the static block. Android finds this public static field by name when rebuilding
    // a GenreMusic from a Parcel.
    CREATOR = new GenreMusicCreator();
  }

  @NotNull public final String getChannelId() {
    return channelId;
  }

  @NotNull public final String getTopTracksPlaylist() {
    return topTracksPlaylist;
  }

  @NotNull public final String getTitle() {
    return title;
  }

  public final int getImageRes() {
    return imageRes;
  }

  public GenreMusic(@NotNull String title, int imageRes, @NotNull String channelId,
      @NotNull String topTracksPlaylist) {
    // Each of the three strings must be non-null or construction throws. The int image id is not
    // checked, so zero or any other value is stored as is.
    Intrinsics.checkParameterIsNotNull(title, "title");
    Intrinsics.checkParameterIsNotNull(channelId, "channelId");
    Intrinsics.checkParameterIsNotNull(topTracksPlaylist, "topTracksPlaylist");
    this.title = title;
    this.imageRes = imageRes;
    this.channelId = channelId;
    this.topTracksPlaylist = topTracksPlaylist;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The write order of title, imageRes, channelId, topTracksPlaylist is the contract
   * createFromParcel relies on. Reordering one side alone makes the two id strings swap or the
   * reads misalign.
   */
  @Override public void writeToParcel(@NotNull android.os.Parcel parcel, int i) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    parcel.writeString(title);
    parcel.writeInt(imageRes);
    parcel.writeString(channelId);
    parcel.writeString(topTracksPlaylist);
  }

  @NotNull
  public static final List<GenreMusic> getGenres() {
    return GENRES;
  }

  @Override public boolean equals(@Nullable Object obj) {
    if (this != obj) {
      if (obj instanceof GenreMusic) {
        GenreMusic genreMusic = (GenreMusic) obj;
        if (Intrinsics.areEqual(title, genreMusic.title)) {
          // Once the titles match, the image id, channel id and playlist id must all match too;
          // the && chain stops at the first difference.
          if ((imageRes == genreMusic.imageRes)
              && Intrinsics.areEqual(channelId, genreMusic.channelId)
              && Intrinsics.areEqual(topTracksPlaylist, genreMusic.topTracksPlaylist)) {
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
    // Folds the fields left to right with the multiplier 31. A title hash of 1, imageRes 5, a
    // channelId hash of 2 and a playlist hash of 3 give ((1*31+5)*31+2)*31+3 = 34661; overflow
    // wraps.
    int hashCode = (((title != null ? title.hashCode() : 0) * 31) + imageRes) * 31;
    int hashCode2 = (hashCode + (channelId != null ? channelId.hashCode() : 0)) * 31;
    return hashCode2 + (topTracksPlaylist != null ? topTracksPlaylist.hashCode() : 0);
  }

  @NotNull @Override public String toString() {
    return "GenreMusic(title=" + title + ", img=" + imageRes + ", channelId=" + channelId + ", topTracksPlaylist=" + topTracksPlaylist + ")";
  }

  /**
   * Stateless factory stored in CREATOR; newArray only allocates an array of nulls of the
   * requested size.
   */
  public static final class GenreMusicCreator implements Parcelable.Creator {
    @NotNull @Override public final GenreMusic createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkParameterIsNotNull(parcel, "in");
      // Java evaluates the arguments left to right, so the three strings and the int are read in
      // the exact order writeToParcel wrote them. A null string read back makes the constructor
      // throw.
      return new GenreMusic(parcel.readString(), parcel.readInt(), parcel.readString(),
          parcel.readString());
    }

    @NotNull @Override public final GenreMusic[] newArray(int i) {
      return new GenreMusic[i];
    }
  }

  public static final class GenreMusicCompanion {
    private GenreMusicCompanion() {
    }

    public GenreMusicCompanion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    @NotNull
    public final List<GenreMusic> getGenres() {
      return GenreMusic.getGenres();
    }
  }
}
