/*
 * Adapts NetworkModule.provideGson to Dagger's Factory interface. Each get() asks the module for a
 * new lenient Gson and throws NullPointerException if the module returns null; caching is left to
 * the DoubleCheck wrapper in the component.
 */
package com.cydadex.musicplayer.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProviderFactory implements Factory<Gson> {
  private final NetworkModule module;

  public GsonProviderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonProviderFactory create(NetworkModule module) {
    return new GsonProviderFactory(module);
  }

  public static Gson provideGson(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
