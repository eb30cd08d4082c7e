/*
 * Creates PinnedRepository objects for Dagger from a MinkaraAPI provider that is stored at
 * construction but not read until get().
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;

public final class PinnedRepository_Factory implements Factory<PinnedRepository> {
  private final Provider<MinkaraAPI> minkaraAPIProvider;

  public PinnedRepository_Factory(Provider<MinkaraAPI> minkaraAPIProvider) {
    this.minkaraAPIProvider = minkaraAPIProvider;
  }

  @Override
  public PinnedRepository get() {
    // Each call constructs a separate repository and fetches the API object from the provider
    // again.
    return new PinnedRepository(minkaraAPIProvider.get());
  }

  public static Factory<PinnedRepository> create(Provider<MinkaraAPI> minkaraAPIProvider) {
    return new PinnedRepository_Factory(minkaraAPIProvider);
  }
}
