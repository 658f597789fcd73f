/*
 * Holds the artist-playlists state for the screen. loadPlaylists launches ArtistPlaylistsLoader,
 * given this model and the channel id, as a coroutine. The fragment observes the playlists
 * LiveData. The static getRepository gives code outside the instance access to the repository.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.playlists;

import androidx.lifecycle.MutableLiveData;

import com.cydadex.musicplayer.base.ScopedViewModel;
import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.data.enteties.PlaylistSummary;
import com.cydadex.musicplayer.repository.ArtistsRepository;
import com.cydadex.musicplayer.ui.featured.AppDispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class PlaylistsViewModel extends ScopedViewModel {
   @NotNull
   private final MutableLiveData<Resource<List<PlaylistSummary>>> playlists;
   private final ArtistsRepository repository;

   public static final ArtistsRepository getRepository(PlaylistsViewModel viewModel) {
      return viewModel.repository;
   }

   public final ArtistsRepository getRepository() {
      return this.repository;
   }

   @NotNull
   public final Job loadPlaylists(@NotNull String channelId) {
      Intrinsics.checkParameterIsNotNull(channelId, "channelId");
      // The job runs in this model's coroutine context and is scheduled at once with
      // CoroutineStart.DEFAULT. The returned Job lets a caller wait for or cancel this one load.
      // Each call launches a new job without stopping earlier ones.
      return BuildersKt.launch(AppDispatchers.getScope(), this.getCoroutineContext(), CoroutineStart.DEFAULT, new ArtistPlaylistsLoader(this, channelId));
   }

   @NotNull
   public final MutableLiveData<Resource<List<PlaylistSummary>>> getPlaylists() {
      return this.playlists;
   }

   public PlaylistsViewModel(@NotNull ArtistsRepository repository) {
      super();
      Intrinsics.checkParameterIsNotNull(repository, "repository");
      this.repository = repository;
      // Created with no value, so observers receive nothing until one is set.
      this.playlists = new MutableLiveData<>();
   }
}
