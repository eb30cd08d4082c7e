/*
 * Supplies MasterRepository instances to Dagger. Each request pulls a MinkaraAPI from the stored
 * provider and passes it to the repository constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;

public final class MasterRepository_Factory implements Factory<MasterRepository> {
  private final Provider<MinkaraAPI> minkaraAPIProvider;

  public MasterRepository_Factory(Provider<MinkaraAPI> minkaraAPIProvider) {
    this.minkaraAPIProvider = minkaraAPIProvider;
  }

  @Override
  public MasterRepository get() {
    // Each call constructs a new repository. This factory holds no cached instance.
    return new MasterRepository(minkaraAPIProvider.get());
  }

  public static Factory<MasterRepository> create(Provider<MinkaraAPI> minkaraAPIProvider) {
    return new MasterRepository_Factory(minkaraAPIProvider);
  }
}
