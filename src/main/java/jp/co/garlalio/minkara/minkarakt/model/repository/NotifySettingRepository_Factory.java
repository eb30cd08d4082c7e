/*
 * Supplies NotifySettingRepository instances to Dagger. Each request pulls an OldMinkaraAPI from
 * the held provider and passes it to the repository constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class NotifySettingRepository_Factory implements Factory<NotifySettingRepository> {
  private final Provider<OldMinkaraAPI> oldMinkaraAPIProvider;

  public NotifySettingRepository_Factory(Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    this.oldMinkaraAPIProvider = oldMinkaraAPIProvider;
  }

  @Override
  public NotifySettingRepository get() {
    // The provider is queried on each call, and a separate repository is created every time. Any
    // sharing of the API object depends on the provider's scope.
    return new NotifySettingRepository(oldMinkaraAPIProvider.get());
  }

  public static Factory<NotifySettingRepository> create(
      Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    return new NotifySettingRepository_Factory(oldMinkaraAPIProvider);
  }
}
