/*
 * Creates UserContentSidesRepository objects for Dagger by passing the MinkaraAPI from its stored
 * provider into the repository constructor each time get() is called.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;

public final class UserContentSidesRepository_Factory implements Factory<UserContentSidesRepository> {
  private final Provider<MinkaraAPI> minkaraAPIProvider;

  public UserContentSidesRepository_Factory(Provider<MinkaraAPI> minkaraAPIProvider) {
    this.minkaraAPIProvider = minkaraAPIProvider;
  }

  @Override
  public UserContentSidesRepository get() {
    // Each call yields a fresh repository. Any sharing of the API object comes solely from the
    // provider.
    return new UserContentSidesRepository(minkaraAPIProvider.get());
  }

  public static Factory<UserContentSidesRepository> create(
      Provider<MinkaraAPI> minkaraAPIProvider) {
    // Equivalent to the public constructor. The provider is kept as given and is not called until
    // get().
    return new UserContentSidesRepository_Factory(minkaraAPIProvider);
  }
}
