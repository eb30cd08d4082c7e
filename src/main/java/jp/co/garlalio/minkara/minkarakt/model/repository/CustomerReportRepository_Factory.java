/*
 * Supplies CustomerReportRepository instances to Dagger. Each request pulls an OldMinkaraAPI from
 * the stored provider and passes it to the repository constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

public final class CustomerReportRepository_Factory implements Factory<CustomerReportRepository> {
  private final Provider<OldMinkaraAPI> oldMinkaraAPIProvider;

  public CustomerReportRepository_Factory(Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    this.oldMinkaraAPIProvider = oldMinkaraAPIProvider;
  }

  @Override
  public CustomerReportRepository get() {
    // Every call creates a new repository and queries the provider again. Any reuse of the API
    // object comes from the provider's scope.
    return new CustomerReportRepository(oldMinkaraAPIProvider.get());
  }

  public static Factory<CustomerReportRepository> create(
      Provider<OldMinkaraAPI> oldMinkaraAPIProvider) {
    return new CustomerReportRepository_Factory(oldMinkaraAPIProvider);
  }
}
