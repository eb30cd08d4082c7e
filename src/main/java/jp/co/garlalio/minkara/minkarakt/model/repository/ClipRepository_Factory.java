/*
 * Supplies ClipRepository instances that depend on two API types. Each request pulls one
 * MinkaraAPI and one OldMinkaraAPI from the stored providers and passes both to the repository
 * constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class ClipRepository_Factory implements Factory<ClipRepository> {
  /**
   * The two providers are kept separately because ClipRepository receives one object of each API
   * type.
   */
  private final Provider<MinkaraAPI> minkaraAPIProvider;

  private final Provider<OldMinkaraAPI> oldMinkaraAPIProvider;

  public ClipRepository_Factory(Provider<MinkaraAPI> minkaraAPIProvider,
      Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    this.minkaraAPIProvider = minkaraAPIProvider;
    this.oldMinkaraAPIProvider = oldMinkaraAPIProvider;
  }

  @Override
  public ClipRepository get() {
    // Java evaluates arguments left to right, so MinkaraAPI is obtained before OldMinkaraAPI. Both
    // providers are queried anew on every call, and a new repository results each time.
    return new ClipRepository(minkaraAPIProvider.get(), oldMinkaraAPIProvider.get());
  }

  public static Factory<ClipRepository> create(Provider<MinkaraAPI> minkaraAPIProvider,
      Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    return new ClipRepository_Factory(minkaraAPIProvider, oldMinkaraAPIProvider);
  }
}
