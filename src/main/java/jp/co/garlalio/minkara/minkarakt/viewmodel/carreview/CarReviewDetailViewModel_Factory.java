/*
 * Builds CarReviewDetailViewModel instances from four repository providers, for reviews, likes,
 * clips and follows. The constructor or the static create stores the providers. Each get call
 * pulls one value from every provider and hands all four to a new view model.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.carreview;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.CarReviewRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.ClipRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.LikeRepository;

@SuppressWarnings("unchecked")
public final class CarReviewDetailViewModel_Factory implements Factory<CarReviewDetailViewModel> {
  private final Provider<CarReviewRepository> carReviewRepositoryProvider;

  private final Provider<LikeRepository> likeRepositoryProvider;

  private final Provider<ClipRepository> clipRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  /**
   * Stores the providers without calling them, so no repository is obtained until get runs; a null
   * provider is accepted here and fails only there, with a NullPointerException.
   */
  public CarReviewDetailViewModel_Factory(Provider<CarReviewRepository> carReviewRepositoryProvider,
                                          Provider<LikeRepository> likeRepositoryProvider,
                                          Provider<ClipRepository> clipRepositoryProvider,
                                          Provider<FollowRepository> followRepositoryProvider) {
    this.carReviewRepositoryProvider = carReviewRepositoryProvider;
    this.likeRepositoryProvider = likeRepositoryProvider;
    this.clipRepositoryProvider = clipRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
  }

  @Override
  public CarReviewDetailViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in the order review,
    // like, clip, follow, and each result lands in the matching positional parameter of the view
    // model constructor.
    return new CarReviewDetailViewModel(carReviewRepositoryProvider.get(), likeRepositoryProvider.get(), clipRepositoryProvider.get(), followRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that exposes the new instance only through the Factory
   * interface.
   */
  public static Factory<CarReviewDetailViewModel> create(Provider<CarReviewRepository> carReviewRepositoryProvider, Provider<LikeRepository> likeRepositoryProvider, Provider<ClipRepository> clipRepositoryProvider, Provider<FollowRepository> followRepositoryProvider) {
    return new CarReviewDetailViewModel_Factory(carReviewRepositoryProvider, likeRepositoryProvider, clipRepositoryProvider, followRepositoryProvider);
  }
}
