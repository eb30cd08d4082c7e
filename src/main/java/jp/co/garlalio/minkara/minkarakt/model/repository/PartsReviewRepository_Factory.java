/*
 * Builds PartsReviewRepository objects for Dagger by wrapping two providers, one for MinkaraAPI
 * and one for OldMinkaraAPI. Neither provider is read until get() runs, so no API object is
 * resolved while the factory is being set up.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class PartsReviewRepository_Factory implements Factory<PartsReviewRepository> {
  private final Provider<MinkaraAPI> minkaraAPIProvider;

  private final Provider<OldMinkaraAPI> oldMinkaraApiProvider;

  public PartsReviewRepository_Factory(Provider<MinkaraAPI> minkaraAPIProvider,
      Provider<OldMinkaraAPI> oldMinkaraApiProvider) {
    this.minkaraAPIProvider = minkaraAPIProvider;
    this.oldMinkaraApiProvider = oldMinkaraApiProvider;
  }

  @Override
  public PartsReviewRepository get() {
    // Both providers are asked afresh on every call, and each call constructs a new repository.
    // The arguments must follow the constructor's order: MinkaraAPI first, then OldMinkaraAPI.
    return new PartsReviewRepository(minkaraAPIProvider.get(), oldMinkaraApiProvider.get());
  }

  public static Factory<PartsReviewRepository> create(Provider<MinkaraAPI> minkaraAPIProvider,
      Provider<OldMinkaraAPI> oldMinkaraApiProvider) {
    return new PartsReviewRepository_Factory(minkaraAPIProvider, oldMinkaraApiProvider);
  }
}
