/*
 * Produces PromotionRepository objects for Dagger by handing the MinkaraAPI from its stored
 * provider to the repository constructor each time get() is called.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;

public final class PromotionRepository_Factory implements Factory<PromotionRepository> {
  private final Provider<MinkaraAPI> minkaraAPIProvider;

  public PromotionRepository_Factory(Provider<MinkaraAPI> minkaraAPIProvider) {
    this.minkaraAPIProvider = minkaraAPIProvider;
  }

  @Override
  public PromotionRepository get() {
    return new PromotionRepository(minkaraAPIProvider.get());
  }

  public static Factory<PromotionRepository> create(Provider<MinkaraAPI> minkaraAPIProvider) {
    // Wraps the given provider without reading it, so the API object is not requested until the
    // first get().
    return new PromotionRepository_Factory(minkaraAPIProvider);
  }
}
