/*
 * Supplies GarageRepository instances to Dagger. Each request pulls an OldMinkaraAPI from the held
 * provider and passes it to the repository constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class GarageRepository_Factory implements Factory<GarageRepository> {
  private final Provider<OldMinkaraAPI> oldMinkaraAPIProvider;

  public GarageRepository_Factory(Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    this.oldMinkaraAPIProvider = oldMinkaraAPIProvider;
  }

  @Override
  public GarageRepository get() {
    // Every call queries the provider and returns a new repository. API reuse depends only on the
    // provider's scope.
    return new GarageRepository(oldMinkaraAPIProvider.get());
  }

  public static Factory<GarageRepository> create(Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    return new GarageRepository_Factory(oldMinkaraAPIProvider);
  }
}
