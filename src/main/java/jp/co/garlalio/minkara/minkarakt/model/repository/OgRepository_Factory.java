/*
 * Supplies OgRepository instances that need both a MinkaraAPI and an OgAPI. Each request pulls one
 * of each from the stored providers and passes them to the repository constructor, MinkaraAPI
 * first.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OgAPI;

public final class OgRepository_Factory implements Factory<OgRepository> {
  private final Provider<MinkaraAPI> minkaraAPIProvider;

  /**
   * This provider is kept apart from minkaraAPIProvider because the repository takes an OgAPI as
   * its second argument.
   */
  private final Provider<OgAPI> ogAPIProvider;

  public OgRepository_Factory(Provider<MinkaraAPI> minkaraAPIProvider,
      Provider<OgAPI> ogAPIProvider) {
    this.minkaraAPIProvider = minkaraAPIProvider;
    this.ogAPIProvider = ogAPIProvider;
  }

  @Override
  public OgRepository get() {
    // Both providers are queried anew on every call, left to right, and each call returns a new
    // repository.
    return new OgRepository(minkaraAPIProvider.get(), ogAPIProvider.get());
  }

  public static Factory<OgRepository> create(Provider<MinkaraAPI> minkaraAPIProvider,
      Provider<OgAPI> ogAPIProvider) {
    return new OgRepository_Factory(minkaraAPIProvider, ogAPIProvider);
  }
}
