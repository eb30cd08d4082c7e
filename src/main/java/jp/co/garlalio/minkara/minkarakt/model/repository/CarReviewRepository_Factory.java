/*
 * Supplies CarReviewRepository instances to Dagger. It pulls an OldMinkaraAPI from the held
 * provider whenever one is requested and hands it to the repository constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class CarReviewRepository_Factory implements Factory<CarReviewRepository> {
  private final Provider<OldMinkaraAPI> oldMinkaraAPIProvider;

  public CarReviewRepository_Factory(Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    this.oldMinkaraAPIProvider = oldMinkaraAPIProvider;
  }

  @Override
  public CarReviewRepository get() {
    // No caching happens here. Each call constructs a new repository around whatever the provider
    // returns.
    return new CarReviewRepository(oldMinkaraAPIProvider.get());
  }

  public static Factory<CarReviewRepository> create(
      Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    return new CarReviewRepository_Factory(oldMinkaraAPIProvider);
  }
}
