/*
 * Dagger factory that calls AppOkhttpModule.provideOkHttpClient on each get and rejects a null
 * result. Each call here builds a new client, so any reuse is left to whoever holds the factory.
 */
package jp.co.garlalio.minkara.minkarakt.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppOkhttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppOkhttpModule module;

  public AppOkhttpModule_ProvideOkHttpClientFactory(AppOkhttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(AppOkhttpModule module) {
    return new AppOkhttpModule_ProvideOkHttpClientFactory(module);
  }
}
