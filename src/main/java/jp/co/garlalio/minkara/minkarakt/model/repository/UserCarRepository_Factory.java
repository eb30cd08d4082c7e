/*
 * Supplies UserCarRepository objects to Dagger, each constructed around the OldMinkaraAPI its
 * provider returns when get() runs.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class UserCarRepository_Factory implements Factory<UserCarRepository> {
  private final Provider<OldMinkaraAPI> oldMinkaraAPIProvider;

  public UserCarRepository_Factory(Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    this.oldMinkaraAPIProvider = oldMinkaraAPIProvider;
  }

  @Override
  public UserCarRepository get() {
    // The provider is queried on each call. If the provider was null when it was passed in, the
    // failure shows up here rather than at construction.
    return new UserCarRepository(oldMinkaraAPIProvider.get());
  }

  public static Factory<UserCarRepository> create(Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    return new UserCarRepository_Factory(oldMinkaraAPIProvider);
  }
}
