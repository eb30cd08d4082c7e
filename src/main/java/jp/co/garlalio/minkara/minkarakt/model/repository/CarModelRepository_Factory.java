/*
 * Supplies CarModelRepository instances to Dagger. It pulls an OldMinkaraAPI from the held
 * provider on each request and passes it to the repository constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class CarModelRepository_Factory implements Factory<CarModelRepository> {
  private final Provider<OldMinkaraAPI> oldMinkaraAPIProvider;

  public CarModelRepository_Factory(Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    this.oldMinkaraAPIProvider = oldMinkaraAPIProvider;
  }

  @Override
  public CarModelRepository get() {
    // The provider is queried on every call, so any sharing of the API object comes from that
    // provider's scope.
    return new CarModelRepository(oldMinkaraAPIProvider.get());
  }

  public static Factory<CarModelRepository> create(
      Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    return new CarModelRepository_Factory(oldMinkaraAPIProvider);
  }
}
