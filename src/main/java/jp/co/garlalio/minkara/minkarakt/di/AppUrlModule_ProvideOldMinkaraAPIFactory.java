/*
 * Dagger factory for OldMinkaraAPI. It follows the same pattern as the other AppUrlModule
 * factories: each get resolves the Gson and OkHttpClient providers and passes both to
 * AppUrlModule.provideOldMinkaraAPI, and a null result is rejected with a NullPointerException.
 */
package jp.co.garlalio.minkara.minkarakt.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

import okhttp3.OkHttpClient;

public final class AppUrlModule_ProvideOldMinkaraAPIFactory implements Factory<OldMinkaraAPI> {
  private final AppUrlModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public AppUrlModule_ProvideOldMinkaraAPIFactory(AppUrlModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OldMinkaraAPI get() {
    // Only the instances passed in here reach the API builder; the factory itself adds no
    // configuration.
    return Preconditions.checkNotNull(module.provideOldMinkaraAPI(gsonProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OldMinkaraAPI> create(AppUrlModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new AppUrlModule_ProvideOldMinkaraAPIFactory(module, gsonProvider, clientProvider);
  }
}
