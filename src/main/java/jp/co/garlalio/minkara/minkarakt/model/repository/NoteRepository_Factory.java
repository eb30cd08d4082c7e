/*
 * Supplies NoteRepository instances built from two API dependencies. Each request pulls one
 * MinkaraAPI and one OldMinkaraAPI from the stored providers and passes both to the repository
 * constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class NoteRepository_Factory implements Factory<NoteRepository> {
  /**
   * This field supplies the first constructor argument. oldMinkaraApiProvider supplies the second.
   */
  private final Provider<MinkaraAPI> minkaraAPIProvider;

  private final Provider<OldMinkaraAPI> oldMinkaraApiProvider;

  public NoteRepository_Factory(Provider<MinkaraAPI> minkaraAPIProvider,
      Provider<OldMinkaraAPI> oldMinkaraApiProvider) {
    this.minkaraAPIProvider = minkaraAPIProvider;
    this.oldMinkaraApiProvider = oldMinkaraApiProvider;
  }

  @Override
  public NoteRepository get() {
    // Left-to-right argument evaluation fetches the MinkaraAPI before the OldMinkaraAPI. Both
    // providers are queried anew each time, and every call yields a new repository.
    return new NoteRepository(minkaraAPIProvider.get(), oldMinkaraApiProvider.get());
  }

  public static Factory<NoteRepository> create(Provider<MinkaraAPI> minkaraAPIProvider,
      Provider<OldMinkaraAPI> oldMinkaraApiProvider) {
    return new NoteRepository_Factory(minkaraAPIProvider, oldMinkaraApiProvider);
  }
}
