/*
 * Builds NewResisterRecommendViewModel objects, each given the CarModelSelectRepository that a
 * stored Provider returns. The Provider is captured once, by create or the constructor, and
 * queried again on every get.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.CarModelSelectRepository;

public final class NewResisterRecommendViewModel_Factory implements Factory<NewResisterRecommendViewModel> {
  private final Provider<CarModelSelectRepository> carModelSelectRepositoryProvider;

  public NewResisterRecommendViewModel_Factory(
      Provider<CarModelSelectRepository> carModelSelectRepositoryProvider) {
    this.carModelSelectRepositoryProvider = carModelSelectRepositoryProvider;
  }

  @Override
  public NewResisterRecommendViewModel get() {
    // Two get calls return two distinct view models, because nothing is cached between calls.
    return new NewResisterRecommendViewModel(carModelSelectRepositoryProvider.get());
  }

  public static Factory<NewResisterRecommendViewModel> create(
      Provider<CarModelSelectRepository> carModelSelectRepositoryProvider) {
    return new NewResisterRecommendViewModel_Factory(carModelSelectRepositoryProvider);
  }
}
