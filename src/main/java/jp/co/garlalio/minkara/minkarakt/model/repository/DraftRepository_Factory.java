/*
 * Supplies DraftRepository instances to Dagger. Each request passes a MinkaraAPI, drawn from the
 * stored provider, into the repository constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;

public final class DraftRepository_Factory implements Factory<DraftRepository> {
  private final Provider<MinkaraAPI> minkaraAPIProvider;

  public DraftRepository_Factory(Provider<MinkaraAPI> minkaraAPIProvider) {
    this.minkaraAPIProvider = minkaraAPIProvider;
  }

  @Override
  public DraftRepository get() {
    // Each call constructs a new repository. Nothing is cached in this factory.
    return new DraftRepository(minkaraAPIProvider.get());
  }

  public static Factory<DraftRepository> create(Provider<MinkaraAPI> minkaraAPIProvider) {
    return new DraftRepository_Factory(minkaraAPIProvider);
  }
}
