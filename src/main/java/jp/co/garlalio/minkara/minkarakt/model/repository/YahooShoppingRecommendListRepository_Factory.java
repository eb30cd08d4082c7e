/*
 * Produces recommendation-list repository objects of the type named in this factory for Dagger.
 * Each one wraps the OldMinkaraAPI obtained from the stored provider at the moment get() runs, so
 * the provider is never read while the factory is built.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class YahooShoppingRecommendListRepository_Factory implements Factory<YahooShoppingRecommendListRepository> {
  private final Provider<OldMinkaraAPI> oldMinkaraAPIProvider;

  public YahooShoppingRecommendListRepository_Factory(
      Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    this.oldMinkaraAPIProvider = oldMinkaraAPIProvider;
  }

  @Override
  public YahooShoppingRecommendListRepository get() {
    // A new repository is created on every call. Whether its API object is shared depends entirely
    // on the provider.
    return new YahooShoppingRecommendListRepository(oldMinkaraAPIProvider.get());
  }

  public static Factory<YahooShoppingRecommendListRepository> create(
      Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    // Static helper matching the constructor. It performs no validation, so a null provider
    // surfaces only when get() is first called.
    return new YahooShoppingRecommendListRepository_Factory(oldMinkaraAPIProvider);
  }
}
