/*
 * Dagger factory for MembersAPI. It holds a Gson provider and an OkHttpClient provider rather than
 * their values, so both dependencies are resolved at each get and not when the factory is built.
 * Their values go to AppUrlModule.provideMembersAPI, and a null result throws a
 * NullPointerException.
 */
package jp.co.garlalio.minkara.minkarakt.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MembersAPI;

import okhttp3.OkHttpClient;

public final class AppUrlModule_ProvideMembersAPIFactory implements Factory<MembersAPI> {
  private final AppUrlModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public AppUrlModule_ProvideMembersAPIFactory(AppUrlModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public MembersAPI get() {
    // Java evaluates arguments left to right, so Gson is fetched before the client; if the Gson
    // provider throws, the client provider is never called.
    return Preconditions.checkNotNull(module.provideMembersAPI(gsonProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MembersAPI> create(AppUrlModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new AppUrlModule_ProvideMembersAPIFactory(module, gsonProvider, clientProvider);
  }
}
