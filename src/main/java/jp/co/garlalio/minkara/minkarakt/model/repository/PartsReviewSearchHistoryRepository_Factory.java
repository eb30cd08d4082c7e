/*
 * Supplies PartsReviewSearchHistoryRepository objects to Dagger, each built around a Realm pulled
 * from the held provider only when get() runs.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class PartsReviewSearchHistoryRepository_Factory implements Factory<PartsReviewSearchHistoryRepository> {
  private final Provider<Realm> realmProvider;

  public PartsReviewSearchHistoryRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public PartsReviewSearchHistoryRepository get() {
    // The provider is consulted on every call rather than once, so each returned repository
    // receives whatever Realm the provider yields at that moment.
    return new PartsReviewSearchHistoryRepository(realmProvider.get());
  }

  public static Factory<PartsReviewSearchHistoryRepository> create(Provider<Realm> realmProvider) {
    return new PartsReviewSearchHistoryRepository_Factory(realmProvider);
  }
}
