/*
 * Hands Dagger new ProfileRepository objects, each built around an OldMinkaraAPI taken from the
 * held provider when get() runs.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<OldMinkaraAPI> oldMinkaraAPIProvider;

  public ProfileRepository_Factory(Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    this.oldMinkaraAPIProvider = oldMinkaraAPIProvider;
  }

  @Override
  public ProfileRepository get() {
    return new ProfileRepository(oldMinkaraAPIProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. There is no null check here, so a
   * null provider only fails later, as a NullPointerException inside get().
   */
  public static Factory<ProfileRepository> create(
      Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    return new ProfileRepository_Factory(oldMinkaraAPIProvider);
  }
}
