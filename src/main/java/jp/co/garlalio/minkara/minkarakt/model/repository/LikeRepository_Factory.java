/*
 * Supplies LikeRepository instances that need two API types. Each request pulls one MinkaraAPI and
 * one OldMinkaraAPI from the held providers and passes them to the repository constructor in that
 * order.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class LikeRepository_Factory implements Factory<LikeRepository> {
  /**
   * This field and the next map one-to-one onto the repository's two constructor parameters.
   */
  private final Provider<MinkaraAPI> minkaraAPIProvider;

  private final Provider<OldMinkaraAPI> oldMinkaraAPIProvider;

  public LikeRepository_Factory(Provider<MinkaraAPI> minkaraAPIProvider,
      Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    this.minkaraAPIProvider = minkaraAPIProvider;
    this.oldMinkaraAPIProvider = oldMinkaraAPIProvider;
  }

  @Override
  public LikeRepository get() {
    // Arguments are evaluated left to right, so MinkaraAPI is fetched first. Both providers are
    // asked again on every call, and each call returns a new repository.
    return new LikeRepository(minkaraAPIProvider.get(), oldMinkaraAPIProvider.get());
  }

  public static Factory<LikeRepository> create(Provider<MinkaraAPI> minkaraAPIProvider,
      Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    return new LikeRepository_Factory(minkaraAPIProvider, oldMinkaraAPIProvider);
  }
}
