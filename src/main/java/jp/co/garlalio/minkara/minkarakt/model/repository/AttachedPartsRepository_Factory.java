/*
 * Supplies AttachedPartsRepository instances to Dagger. A MinkaraAPI is taken from the stored
 * provider and handed to the constructor each time one is requested.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;

public final class AttachedPartsRepository_Factory implements Factory<AttachedPartsRepository> {
  private final Provider<MinkaraAPI> minkaraAPIProvider;

  public AttachedPartsRepository_Factory(Provider<MinkaraAPI> minkaraAPIProvider) {
    this.minkaraAPIProvider = minkaraAPIProvider;
  }

  @Override
  public AttachedPartsRepository get() {
    // Every call builds a new repository and asks the provider again, so this factory caches
    // nothing itself.
    return new AttachedPartsRepository(minkaraAPIProvider.get());
  }

  public static Factory<AttachedPartsRepository> create(Provider<MinkaraAPI> minkaraAPIProvider) {
    return new AttachedPartsRepository_Factory(minkaraAPIProvider);
  }
}
