/*
 * Supplies FollowRepository instances to Dagger. Each request draws a MinkaraAPI from the stored
 * provider and passes it into the repository constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;

public final class FollowRepository_Factory implements Factory<FollowRepository> {
  private final Provider<MinkaraAPI> minkaraAPIProvider;

  public FollowRepository_Factory(Provider<MinkaraAPI> minkaraAPIProvider) {
    this.minkaraAPIProvider = minkaraAPIProvider;
  }

  @Override
  public FollowRepository get() {
    // Each call constructs a new repository. This factory keeps no cached instance.
    return new FollowRepository(minkaraAPIProvider.get());
  }

  public static Factory<FollowRepository> create(Provider<MinkaraAPI> minkaraAPIProvider) {
    return new FollowRepository_Factory(minkaraAPIProvider);
  }
}
