/*
 * Supplies PopularCarRepository instances to Dagger. Each request pulls an OldMinkaraAPI from the
 * held provider and passes it straight to the repository constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.api.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class PopularCarRepository_Factory implements Factory<PopularCarRepository> {
  private final Provider<OldMinkaraAPI> oldMinkaraAPIProvider;

  public PopularCarRepository_Factory(Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    this.oldMinkaraAPIProvider = oldMinkaraAPIProvider;
  }

  @Override
  public PopularCarRepository get() {
    // The provider is asked again on every get() call. Whether repositories share one API object
    // therefore depends on how that provider is scoped.
    return new PopularCarRepository(oldMinkaraAPIProvider.get());
  }

  public static Factory<PopularCarRepository> create(
      Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    return new PopularCarRepository_Factory(oldMinkaraAPIProvider);
  }
}
