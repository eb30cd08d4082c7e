/*
 * Builds TagRepository objects for Dagger from a stored MinkaraAPI provider, which is read once
 * per get() call.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;

public final class TagRepository_Factory implements Factory<TagRepository> {
  private final Provider<MinkaraAPI> minkaraAPIProvider;

  public TagRepository_Factory(Provider<MinkaraAPI> minkaraAPIProvider) {
    this.minkaraAPIProvider = minkaraAPIProvider;
  }

  @Override
  public TagRepository get() {
    // A new repository is created per call, so the factory itself never shares one repository
    // between callers.
    return new TagRepository(minkaraAPIProvider.get());
  }

  public static Factory<TagRepository> create(Provider<MinkaraAPI> minkaraAPIProvider) {
    return new TagRepository_Factory(minkaraAPIProvider);
  }
}
