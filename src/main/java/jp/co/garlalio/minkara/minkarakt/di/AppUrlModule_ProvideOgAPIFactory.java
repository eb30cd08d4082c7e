/*
 * Supplies the Og API client by passing a Gson instance from the injected provider to
 * AppUrlModule.provideOgAPI. create() and the constructor only store the two arguments; all work
 * happens in get().
 */
package jp.co.garlalio.minkara.minkarakt.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.OgAPI;

public final class AppUrlModule_ProvideOgAPIFactory implements Factory<OgAPI> {
  private final AppUrlModule module;

  private final Provider<Gson> gsonProvider;

  public AppUrlModule_ProvideOgAPIFactory(AppUrlModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OgAPI get() {
    // Gson is fetched on every call, so any reuse comes from the provider passed in;
    // DaggerAppComponent wraps this factory in DoubleCheck so the client is built once.
    return Preconditions.checkNotNull(module.provideOgAPI(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OgAPI> create(AppUrlModule module, Provider<Gson> gsonProvider) {
    return new AppUrlModule_ProvideOgAPIFactory(module, gsonProvider);
  }
}
