/*
 * Supplies CarModelSelectRepository instances to Dagger. Each request takes an OldMinkaraAPI from
 * the stored provider and passes it to the repository constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class CarModelSelectRepository_Factory implements Factory<CarModelSelectRepository> {
  private final Provider<OldMinkaraAPI> oldMinkaraAPIProvider;

  public CarModelSelectRepository_Factory(Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    this.oldMinkaraAPIProvider = oldMinkaraAPIProvider;
  }

  @Override
  public CarModelSelectRepository get() {
    // Each call yields a new repository, and the provider is asked again every time. Any reuse of
    // the API object depends on that provider's scope.
    return new CarModelSelectRepository(oldMinkaraAPIProvider.get());
  }

  public static Factory<CarModelSelectRepository> create(
      Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    return new CarModelSelectRepository_Factory(oldMinkaraAPIProvider);
  }
}
