/*
 * Gives Dagger RecommendTabRepository objects, each constructed with an OldMinkaraAPI drawn from
 * the stored provider when get() is invoked.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class RecommendTabRepository_Factory implements Factory<RecommendTabRepository> {
  private final Provider<OldMinkaraAPI> oldMinkaraAPIProvider;

  public RecommendTabRepository_Factory(Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    this.oldMinkaraAPIProvider = oldMinkaraAPIProvider;
  }

  @Override
  public RecommendTabRepository get() {
    // Every invocation creates a distinct repository. The factory keeps no reference to the
    // repositories it has produced.
    return new RecommendTabRepository(oldMinkaraAPIProvider.get());
  }

  public static Factory<RecommendTabRepository> create(
      Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    // Static alternative to the constructor. It only stores the provider and does not call it.
    return new RecommendTabRepository_Factory(oldMinkaraAPIProvider);
  }
}
