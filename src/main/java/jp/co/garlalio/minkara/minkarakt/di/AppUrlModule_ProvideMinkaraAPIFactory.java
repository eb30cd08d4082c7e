/*
 * Dagger factory for MinkaraAPI. On each get it takes a Gson and an OkHttpClient from its injected
 * providers, hands them to AppUrlModule.provideMinkaraAPI, and throws a NullPointerException if
 * that method returns null.
 */
package jp.co.garlalio.minkara.minkarakt.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;

import okhttp3.OkHttpClient;

public final class AppUrlModule_ProvideMinkaraAPIFactory implements Factory<MinkaraAPI> {
  private final AppUrlModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public AppUrlModule_ProvideMinkaraAPIFactory(AppUrlModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public MinkaraAPI get() {
    // The providers are asked anew on each get, so any caching depends on what those providers
    // return.
    return Preconditions.checkNotNull(module.provideMinkaraAPI(gsonProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MinkaraAPI> create(AppUrlModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new AppUrlModule_ProvideMinkaraAPIFactory(module, gsonProvider, clientProvider);
  }
}
