/*
 * Wraps NetworkModule.provideYoutubeService as a Dagger Factory whose inputs arrive as providers
 * rather than values. Each get() pulls Gson and then the HTTP client from those providers, asks
 * the module for a new Retrofit service, and throws NullPointerException if the module returns
 * null. Holding providers defers building the inputs until the first get(). When those providers
 * are cached, the service shares its Gson and client with the rest of the graph.
 */
package com.cydadex.musicplayer.di;

import com.google.gson.Gson;
import com.cydadex.musicplayer.network.YoutubeService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class YoutubeServiceFactory implements Factory<YoutubeService> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public YoutubeServiceFactory(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public YoutubeService get() {
    return provideYoutubeService(module, gsonProvider.get(), clientProvider.get());
  }

  public static YoutubeServiceFactory create(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new YoutubeServiceFactory(module, gsonProvider, clientProvider);
  }

  public static YoutubeService provideYoutubeService(NetworkModule instance, Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideYoutubeService(gson, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
