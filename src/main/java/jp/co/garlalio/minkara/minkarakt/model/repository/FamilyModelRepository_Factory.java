/*
 * Supplies FamilyModelRepository instances to Dagger. Each request pulls a MinkaraAPI from the
 * held provider and passes it to the repository constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;

public final class FamilyModelRepository_Factory implements Factory<FamilyModelRepository> {
  private final Provider<MinkaraAPI> minkaraAPIProvider;

  public FamilyModelRepository_Factory(Provider<MinkaraAPI> minkaraAPIProvider) {
    this.minkaraAPIProvider = minkaraAPIProvider;
  }

  @Override
  public FamilyModelRepository get() {
    // The provider is asked afresh on each call, and every call returns a new repository.
    return new FamilyModelRepository(minkaraAPIProvider.get());
  }

  public static Factory<FamilyModelRepository> create(Provider<MinkaraAPI> minkaraAPIProvider) {
    return new FamilyModelRepository_Factory(minkaraAPIProvider);
  }
}
