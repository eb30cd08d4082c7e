/*
 * Builds a SelectCarTutorialViewModel, giving it the PopularCarRepository that a stored Provider
 * returns. The constructor and create only capture the provider, and construction happens in get.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.api.repository.PopularCarRepository;

public final class SelectCarTutorialViewModel_Factory implements Factory<SelectCarTutorialViewModel> {
  private final Provider<PopularCarRepository> popularCarRepositoryProvider;

  public SelectCarTutorialViewModel_Factory(
      Provider<PopularCarRepository> popularCarRepositoryProvider) {
    this.popularCarRepositoryProvider = popularCarRepositoryProvider;
  }

  @Override
  public SelectCarTutorialViewModel get() {
    // Every call produces a new view model and asks the provider again for the repository.
    return new SelectCarTutorialViewModel(popularCarRepositoryProvider.get());
  }

  public static Factory<SelectCarTutorialViewModel> create(
      Provider<PopularCarRepository> popularCarRepositoryProvider) {
    return new SelectCarTutorialViewModel_Factory(popularCarRepositoryProvider);
  }
}
