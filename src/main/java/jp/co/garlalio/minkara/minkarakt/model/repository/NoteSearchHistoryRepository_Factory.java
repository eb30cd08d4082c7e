/*
 * Supplies NoteSearchHistoryRepository instances to Dagger. Each request pulls a Realm from the
 * stored provider and passes it into the repository constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class NoteSearchHistoryRepository_Factory implements Factory<NoteSearchHistoryRepository> {
  private final Provider<Realm> realmProvider;

  public NoteSearchHistoryRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public NoteSearchHistoryRepository get() {
    // Every call builds a new repository around whatever Realm the provider returns at that
    // moment.
    return new NoteSearchHistoryRepository(realmProvider.get());
  }

  public static Factory<NoteSearchHistoryRepository> create(Provider<Realm> realmProvider) {
    return new NoteSearchHistoryRepository_Factory(realmProvider);
  }
}
