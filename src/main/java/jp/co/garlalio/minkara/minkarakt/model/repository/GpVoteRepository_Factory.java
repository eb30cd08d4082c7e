/*
 * Supplies GpVoteRepository instances to Dagger. Each request pulls an OldMinkaraAPI from the
 * stored provider and passes it to the repository constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class GpVoteRepository_Factory implements Factory<GpVoteRepository> {
  private final Provider<OldMinkaraAPI> oldMinkaraAPIProvider;

  public GpVoteRepository_Factory(Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    this.oldMinkaraAPIProvider = oldMinkaraAPIProvider;
  }

  @Override
  public GpVoteRepository get() {
    // The provider is queried on each call, and each call produces a separate repository. Nothing
    // is cached.
    return new GpVoteRepository(oldMinkaraAPIProvider.get());
  }

  public static Factory<GpVoteRepository> create(Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    return new GpVoteRepository_Factory(oldMinkaraAPIProvider);
  }
}
