/*
 * Shows an artist's playlists in a list. onViewCreated injects dependencies, reads the Artist from
 * the arguments, installs a PlaylistAdapter on the recycler view and then asks a
 * PlaylistsViewModel to load that artist's channel playlists. A PlaylistsObserver receives each
 * result and calls back through showContent or showError, which toggle the progress bar, list and
 * error text; on success it also replaces the adapter's items. Views are looked up once and kept
 * in a cache that onDestroyView empties. Tapping a playlist navigates to the playlist videos
 * screen with the playlist id and the artist.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.playlists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.data.enteties.PlaylistSummary;
import com.cydadex.musicplayer.data.models.Artist;
import com.cydadex.musicplayer.device.LayoutUtils;
import com.cydadex.musicplayer.ui.BaseFragment;
import com.cydadex.musicplayer.ui.artists.artistdetail.ArtistFragment;
import com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist.PlaylistVideosFragment;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;

public final class DetailCategoryFragment extends BaseFragment {
   @Inject
   public PlaylistsViewModelFactory viewModelFactory;
   /**
    * Maps view ids to views found under getView(). findCachedView creates it on first use, and it
    * is emptied when the view is destroyed so views from an old layout are not returned.
    */
   private HashMap viewCache;
   /**
    * Set from the arguments in onViewCreated; reading it through requireArtist or setupViewModel
    * before then throws.
    */
   @NotNull
   public Artist artist;
   /**
    * Created in onViewCreated with an empty list; PlaylistsObserver fills it through getAdapter,
    * which throws if it is still unset.
    */
   @NotNull
   public PlaylistAdapter adapter;
   private final String tag;

   /**
    * These static helpers let PlaylistsObserver reach the private showErrorView and
    * showContentView.
    */
   public static final void showError(DetailCategoryFragment fragment) {
      fragment.showErrorView();
   }

   public static final void showContent(DetailCategoryFragment fragment) {
      fragment.showContentView();
   }

   /**
    * Needs viewModelFactory injected and artist set first; both checks throw if this runs earlier.
    * Observing with the view's lifecycle as owner stops updates once the view is destroyed.
    */
   private final void setupViewModel() {
      PlaylistsViewModelFactory factory = this.viewModelFactory;
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      }

      ViewModel model = ViewModelProviders.of(this, factory).get(PlaylistsViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(th\u2026stsViewModel::class.java)");
      PlaylistsViewModel viewModel = (PlaylistsViewModel)model;
      Artist currentArtist = this.artist;
      if (currentArtist == null) {
         Intrinsics.throwUninitializedPropertyAccessException("artist");
      }

      viewModel.loadPlaylists(currentArtist.getChannelId());
      viewModel.getPlaylists().observe(this.getViewLifecycleOwner(), new PlaylistsObserver(this));
   }

   /**
    * Error state: progress bar and list hidden, error text shown. Each view is null-checked
    * because findCachedView returns null when the fragment has no view.
    */
   private final void showErrorView() {
      ProgressBar progressBar = (ProgressBar)this.findCachedView(ViewIds.progressBar);
      if (progressBar != null) {
         LayoutUtils.hide(progressBar);
      }

      RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.recyclerView);
      if (recyclerView != null) {
         LayoutUtils.hide(recyclerView);
      }

      TextView errorText = (TextView)this.findCachedView(ViewIds.txtError);
      if (errorText != null) {
         LayoutUtils.show(errorText);
      }

   }

   private final void showContentView() {
      ProgressBar progressBar = (ProgressBar)this.findCachedView(ViewIds.progressBar);
      if (progressBar != null) {
         LayoutUtils.hide(progressBar);
      }

      RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.recyclerView);
      if (recyclerView != null) {
         LayoutUtils.show(recyclerView);
      }

      TextView errorText = (TextView)this.findCachedView(ViewIds.txtError);
      if (errorText != null) {
         LayoutUtils.hide(errorText);
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Emptying the cache drops the destroyed views, so a later view is looked up afresh.
      this.clearViewCache();
   }

   @Override
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      return inflater.inflate(R.layout.fragment_artist_playlists, container, false);
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Injection happens here, before setupViewModel reads viewModelFactory at the end of this
      // method.
      this.getApp().getAppComponent().inject(this);
      Bundle arguments = this.getArguments();
      Artist argArtist;
      if (arguments != null) {
         argArtist = arguments.getParcelable(ArtistFragment.Companion.getArtistKey());
      } else {
         argArtist = null;
      }

      // Without an artist argument the screen backs out and skips both the adapter and the view
      // model setup.
      if (argArtist == null) {
         this.requireActivity().onBackPressed();
         return;
      }

      this.artist = argArtist;
      // The adapter starts empty; rows appear only after PlaylistsObserver delivers a SUCCESS
      // result.
      List<PlaylistSummary> items = CollectionsKt.emptyList();
      Artist currentArtist = this.artist;
      if (currentArtist == null) {
         Intrinsics.throwUninitializedPropertyAccessException("artist");
      }

      // Opens the selected playlist's videos for this artist
      this.adapter = new PlaylistAdapter(items, currentArtist, playlist -> {
         Intrinsics.checkParameterIsNotNull(playlist, "playlist");
         Bundle bundle = new Bundle();
         bundle.putString(PlaylistVideosFragment.Companion.getPlaylistIdKey(), playlist.getId());
         // requireArtist is read at tap time. By then it is set, because the adapter only exists
         // after the artist has been assigned.
         bundle.putParcelable(ArtistFragment.Companion.getArtistKey(), this.requireArtist());
         NavHostFragment.findNavController(this).navigate(R.id.playlistVideosFragment, bundle);
         return Unit.INSTANCE;
      });
      RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.recyclerView);
      // The recycler view must exist in the inflated layout; a null lookup fails this check and
      // throws.
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
      PlaylistAdapter currentAdapter = this.adapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      recyclerView.setAdapter(currentAdapter);
      // Runs last so the adapter already exists when PlaylistsObserver calls getAdapter with a
      // result.
      this.setupViewModel();
   }

   /**
    * Returns the view with this id, searching under getView() on the first request and caching the
    * result. With no fragment view and no cached entry it returns null. A search that finds
    * nothing stores null, so later calls repeat the search.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @NotNull
   public final PlaylistAdapter getAdapter() {
      PlaylistAdapter currentAdapter = this.adapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      return currentAdapter;
   }

   @NotNull
   public final Artist requireArtist() {
      Artist currentArtist = this.artist;
      if (currentArtist == null) {
         Intrinsics.throwUninitializedPropertyAccessException("artist");
      }

      return currentArtist;
   }

   public DetailCategoryFragment() {
      this.tag = "DetailCategoryFragment";
   }
}
