/*
 * Builds a CarEditViewModel by passing it the user car repository taken from a stored Provider.
 * The public constructor and create both just wrap that provider, and get does the construction.
 */
package jp.co.garlalio.minkara.minkarakt.view.caredit;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.UserCarRepository;

public final class CarEditViewModel_Factory implements Factory<CarEditViewModel> {
  private final Provider<UserCarRepository> userCarRepositoryProvider;

  public CarEditViewModel_Factory(Provider<UserCarRepository> userCarRepositoryProvider) {
    this.userCarRepositoryProvider = userCarRepositoryProvider;
  }

  @Override
  public CarEditViewModel get() {
    // Each call creates a new view model and asks the provider again for the repository.
    return new CarEditViewModel(userCarRepositoryProvider.get());
  }

  public static Factory<CarEditViewModel> create(
      Provider<UserCarRepository> userCarRepositoryProvider) {
    return new CarEditViewModel_Factory(userCarRepositoryProvider);
  }
}
