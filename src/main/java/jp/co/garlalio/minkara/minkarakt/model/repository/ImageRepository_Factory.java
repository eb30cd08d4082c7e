/*
 * Supplies ImageRepository instances to Dagger. Each request pulls a MinkaraAPI from the stored
 * provider and passes it into the repository constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;

public final class ImageRepository_Factory implements Factory<ImageRepository> {
  private final Provider<MinkaraAPI> minkaraAPIProvider;

  public ImageRepository_Factory(Provider<MinkaraAPI> minkaraAPIProvider) {
    this.minkaraAPIProvider = minkaraAPIProvider;
  }

  @Override
  public ImageRepository get() {
    // Every call produces a fresh repository and asks the provider again.
    return new ImageRepository(minkaraAPIProvider.get());
  }

  public static Factory<ImageRepository> create(Provider<MinkaraAPI> minkaraAPIProvider) {
    return new ImageRepository_Factory(minkaraAPIProvider);
  }
}
