/*
 * Supplies a pager with exactly two pages titled "Videos" and "Playlist". Each page's fragment is
 * taken by position from the list passed to the constructor.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class ArtistPagerAdapter extends FragmentPagerAdapter {
   private final List<String> titles = CollectionsKt.listOf("Videos", "Playlist");
   private final List<Fragment> fragments;

   @Override
   public int getCount() {
      // The page count is fixed at two, matching titles, so the fragments list must hold at least
      // two entries for getItem to succeed.
      return 2;
   }

   @Override
   public String getPageTitle(int position) {
      return this.titles.get(position);
   }

   @NotNull
   @Override
   public Fragment getItem(int position) {
      return this.fragments.get(position);
   }

   @SuppressWarnings("unchecked")
   public ArtistPagerAdapter(@NotNull FragmentManager fm, @NotNull List<? extends Fragment> fragments) {
      super(fm);
      Intrinsics.checkParameterIsNotNull(fm, "fm");
      Intrinsics.checkParameterIsNotNull(fragments, "fragments");
      this.fragments = (List<Fragment>) fragments;
   }
}
