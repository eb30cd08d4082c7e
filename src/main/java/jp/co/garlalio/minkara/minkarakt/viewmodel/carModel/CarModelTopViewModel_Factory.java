/*
 * Builds a CarModelTopViewModel from a provider of CarModelRepository: the constructor or create
 * stores the provider, and each get call asks it for a repository and passes that to a new view
 * model.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.carModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.CarModelRepository;

@SuppressWarnings("unchecked")
public final class CarModelTopViewModel_Factory implements Factory<CarModelTopViewModel> {
  private final Provider<CarModelRepository> carModelRepositoryProvider;

  public CarModelTopViewModel_Factory(Provider<CarModelRepository> carModelRepositoryProvider) {
    this.carModelRepositoryProvider = carModelRepositoryProvider;
  }

  @Override
  public CarModelTopViewModel get() {
    // Each call returns a fresh view model, and the provider is asked again every time rather than
    // once at construction.
    return new CarModelTopViewModel(carModelRepositoryProvider.get());
  }

  public static Factory<CarModelTopViewModel> create(Provider<CarModelRepository> carModelRepositoryProvider) {
    return new CarModelTopViewModel_Factory(carModelRepositoryProvider);
  }
}
