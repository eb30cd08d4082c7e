/*
 * Produces SuggestionRepository objects for Dagger, passing each one the OldMinkaraAPI its held
 * provider returns at the time get() is called.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class SuggestionRepository_Factory implements Factory<SuggestionRepository> {
  private final Provider<OldMinkaraAPI> oldMinkaraAPIProvider;

  public SuggestionRepository_Factory(Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    this.oldMinkaraAPIProvider = oldMinkaraAPIProvider;
  }

  @Override
  public SuggestionRepository get() {
    // No caching happens here: two calls yield two repositories, and each call asks the provider
    // for its API object again.
    return new SuggestionRepository(oldMinkaraAPIProvider.get());
  }

  public static Factory<SuggestionRepository> create(Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    return new SuggestionRepository_Factory(oldMinkaraAPIProvider);
  }
}
