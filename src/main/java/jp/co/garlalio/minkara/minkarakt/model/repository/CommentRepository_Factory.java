/*
 * Supplies CommentRepository instances built from two API dependencies. On each request, one
 * MinkaraAPI and one OldMinkaraAPI are pulled from the held providers and passed to the repository
 * constructor in that order.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class CommentRepository_Factory implements Factory<CommentRepository> {
  /**
   * This field and the next feed the first and second constructor arguments respectively.
   */
  private final Provider<MinkaraAPI> minkaraAPIProvider;

  private final Provider<OldMinkaraAPI> oldMinkaraAPIProvider;

  public CommentRepository_Factory(Provider<MinkaraAPI> minkaraAPIProvider,
      Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    this.minkaraAPIProvider = minkaraAPIProvider;
    this.oldMinkaraAPIProvider = oldMinkaraAPIProvider;
  }

  @Override
  public CommentRepository get() {
    // Each call asks both providers again and builds a fresh repository. Whether the API objects
    // are shared across repositories is decided by the providers' own scope.
    return new CommentRepository(minkaraAPIProvider.get(), oldMinkaraAPIProvider.get());
  }

  public static Factory<CommentRepository> create(Provider<MinkaraAPI> minkaraAPIProvider,
      Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    return new CommentRepository_Factory(minkaraAPIProvider, oldMinkaraAPIProvider);
  }
}
