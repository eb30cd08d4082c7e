/*
 * Builds a RecommendTabViewModel from two dependencies, a RecommendTabRepository and a
 * LikeRepository, each drawn from its own stored Provider. The constructor and create take the
 * providers in that same order, and get queries both and passes the results to the view model
 * constructor in that order.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.LikeRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.RecommendTabRepository;

public final class RecommendTabViewModel_Factory implements Factory<RecommendTabViewModel> {
  private final Provider<RecommendTabRepository> recommendTabRepositoryProvider;

  private final Provider<LikeRepository> likeRepositoryProvider;

  public RecommendTabViewModel_Factory(
      Provider<RecommendTabRepository> recommendTabRepositoryProvider,
      Provider<LikeRepository> likeRepositoryProvider) {
    this.recommendTabRepositoryProvider = recommendTabRepositoryProvider;
    this.likeRepositoryProvider = likeRepositoryProvider;
  }

  @Override
  public RecommendTabViewModel get() {
    // A new view model is built on every call, and both providers are queried each time, the
    // recommend-tab repository first.
    return new RecommendTabViewModel(recommendTabRepositoryProvider.get(), likeRepositoryProvider.get());
  }

  public static Factory<RecommendTabViewModel> create(
      Provider<RecommendTabRepository> recommendTabRepositoryProvider,
      Provider<LikeRepository> likeRepositoryProvider) {
    return new RecommendTabViewModel_Factory(recommendTabRepositoryProvider, likeRepositoryProvider);
  }
}
