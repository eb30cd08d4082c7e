/*
 * Supplies NoteSaveConditionRepository instances to Dagger. Each request takes a Realm from the
 * held provider and passes it to the repository constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class NoteSaveConditionRepository_Factory implements Factory<NoteSaveConditionRepository> {
  private final Provider<Realm> realmProvider;

  public NoteSaveConditionRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public NoteSaveConditionRepository get() {
    // Each call asks the provider for a Realm and wraps it in a new repository. Which Realm
    // instance arrives depends on the provider.
    return new NoteSaveConditionRepository(realmProvider.get());
  }

  public static Factory<NoteSaveConditionRepository> create(Provider<Realm> realmProvider) {
    return new NoteSaveConditionRepository_Factory(realmProvider);
  }
}
