/*
 * Supplies BlockRepository instances to Dagger. Each request draws a MinkaraAPI from the stored
 * provider and passes it into the repository constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;

public final class BlockRepository_Factory implements Factory<BlockRepository> {
  private final Provider<MinkaraAPI> minkaraAPIProvider;

  public BlockRepository_Factory(Provider<MinkaraAPI> minkaraAPIProvider) {
    this.minkaraAPIProvider = minkaraAPIProvider;
  }

  @Override
  public BlockRepository get() {
    // A fresh repository is built per call. No instance is cached here.
    return new BlockRepository(minkaraAPIProvider.get());
  }

  public static Factory<BlockRepository> create(Provider<MinkaraAPI> minkaraAPIProvider) {
    return new BlockRepository_Factory(minkaraAPIProvider);
  }
}
