/*
 * Builds a CustomerReportViewModel, handing it the customer report repository that a stored
 * Provider returns. The constructor and create only capture the provider, and the view model is
 * built in get.
 */
package jp.co.garlalio.minkara.minkarakt.view.customerReport;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.CustomerReportRepository;

public final class CustomerReportViewModel_Factory implements Factory<CustomerReportViewModel> {
  private final Provider<CustomerReportRepository> customerReportRepositoryProvider;

  public CustomerReportViewModel_Factory(
      Provider<CustomerReportRepository> customerReportRepositoryProvider) {
    this.customerReportRepositoryProvider = customerReportRepositoryProvider;
  }

  @Override
  public CustomerReportViewModel get() {
    // Each call yields a fresh view model, and the repository is fetched from the provider at that
    // moment rather than once when the factory is made.
    return new CustomerReportViewModel(customerReportRepositoryProvider.get());
  }

  public static Factory<CustomerReportViewModel> create(
      Provider<CustomerReportRepository> customerReportRepositoryProvider) {
    return new CustomerReportViewModel_Factory(customerReportRepositoryProvider);
  }
}
