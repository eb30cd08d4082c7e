/*
 * Supplies GroupTalkRepository instances to Dagger. Each request draws an OldMinkaraAPI from the
 * held provider and passes it to the repository constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class GroupTalkRepository_Factory implements Factory<GroupTalkRepository> {
  private final Provider<OldMinkaraAPI> oldMinkaraAPIProvider;

  public GroupTalkRepository_Factory(Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    this.oldMinkaraAPIProvider = oldMinkaraAPIProvider;
  }

  @Override
  public GroupTalkRepository get() {
    // Each call builds a new repository around whatever the provider currently returns. This
    // factory caches nothing.
    return new GroupTalkRepository(oldMinkaraAPIProvider.get());
  }

  public static Factory<GroupTalkRepository> create(
      Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    return new GroupTalkRepository_Factory(oldMinkaraAPIProvider);
  }
}
