/*
 * Supplies PartsReviewSaveConditionRepository objects to Dagger, each wrapping a Realm taken from
 * the stored provider at the moment get() is called.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class PartsReviewSaveConditionRepository_Factory implements Factory<PartsReviewSaveConditionRepository> {
  private final Provider<Realm> realmProvider;

  public PartsReviewSaveConditionRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public PartsReviewSaveConditionRepository get() {
    // A new repository is built on each call. Whether two repositories share one Realm depends
    // only on what the provider returns.
    return new PartsReviewSaveConditionRepository(realmProvider.get());
  }

  public static Factory<PartsReviewSaveConditionRepository> create(Provider<Realm> realmProvider) {
    return new PartsReviewSaveConditionRepository_Factory(realmProvider);
  }
}
