/*
 * Builds GarageViewModel instances from eleven repository providers, covering garage data, pins,
 * attached parts, blocks, user cars, follows, parts reviews, likes, clips, comments and GpVote.
 * The constructor or the static create stores the providers in final fields without calling any of
 * them. Each get call then asks every provider once for a value and passes the eleven results, in
 * a fixed order, to a new view model. No repository is obtained before get, and no view model is
 * reused between calls.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.garage;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.AttachedPartsRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.BlockRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.ClipRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.CommentRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.GarageRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.GpVoteRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.LikeRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.PartsReviewRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.PinnedRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.UserCarRepository;

@SuppressWarnings("unchecked")
public final class GarageViewModel_Factory implements Factory<GarageViewModel> {
  /**
   * Each field keeps one provider, and the field order follows the parameter order of the
   * constructor, create and the view model constructor call in get.
   */
  private final Provider<GarageRepository> garageRepositoryProvider;

  private final Provider<PinnedRepository> pinnedRepositoryProvider;

  /**
   * Holds an AttachedPartsRepository provider despite the garage prefix in its name, and feeds the
   * third argument of the view model constructor.
   */
  private final Provider<AttachedPartsRepository> garageAttachedPartsRepositoryProvider;

  private final Provider<BlockRepository> blockRepositoryProvider;

  private final Provider<UserCarRepository> userCarRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<PartsReviewRepository> partsReviewRepositoryProvider;

  private final Provider<LikeRepository> likeRepositoryProvider;

  private final Provider<ClipRepository> clipRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<GpVoteRepository> gpVoteRepositoryProvider;

  /**
   * The parameters are positional but all of distinct types, so a caller who swaps two providers
   * gets a compile error rather than a miswired view model.
   */
  public GarageViewModel_Factory(Provider<GarageRepository> garageRepositoryProvider,
                                 Provider<PinnedRepository> pinnedRepositoryProvider,
                                 Provider<AttachedPartsRepository> garageAttachedPartsRepositoryProvider,
                                 Provider<BlockRepository> blockRepositoryProvider,
                                 Provider<UserCarRepository> userCarRepositoryProvider,
                                 Provider<FollowRepository> followRepositoryProvider,
                                 Provider<PartsReviewRepository> partsReviewRepositoryProvider,
                                 Provider<LikeRepository> likeRepositoryProvider,
                                 Provider<ClipRepository> clipRepositoryProvider,
                                 Provider<CommentRepository> commentRepositoryProvider,
                                 Provider<GpVoteRepository> gpVoteRepositoryProvider) {
    // These are assignments only: a null provider is accepted here and surfaces as a
    // NullPointerException on the first get call.
    this.garageRepositoryProvider = garageRepositoryProvider;
    this.pinnedRepositoryProvider = pinnedRepositoryProvider;
    this.garageAttachedPartsRepositoryProvider = garageAttachedPartsRepositoryProvider;
    this.blockRepositoryProvider = blockRepositoryProvider;
    this.userCarRepositoryProvider = userCarRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.partsReviewRepositoryProvider = partsReviewRepositoryProvider;
    this.likeRepositoryProvider = likeRepositoryProvider;
    this.clipRepositoryProvider = clipRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.gpVoteRepositoryProvider = gpVoteRepositoryProvider;
  }

  @Override
  public GarageViewModel get() {
    // Arguments are evaluated left to right, so the providers run from garage to GpVote in this
    // order; if one of them throws, the providers after it are not called and no view model is
    // created.
    return new GarageViewModel(garageRepositoryProvider.get(), pinnedRepositoryProvider.get(), garageAttachedPartsRepositoryProvider.get(), blockRepositoryProvider.get(), userCarRepositoryProvider.get(), followRepositoryProvider.get(), partsReviewRepositoryProvider.get(), likeRepositoryProvider.get(), clipRepositoryProvider.get(), commentRepositoryProvider.get(), gpVoteRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same eleven providers in the same order
   * and exposes the result only as a Factory.
   */
  public static Factory<GarageViewModel> create(Provider<GarageRepository> garageRepositoryProvider,
                                                Provider<PinnedRepository> pinnedRepositoryProvider,
                                                Provider<AttachedPartsRepository> garageAttachedPartsRepositoryProvider,
                                                Provider<BlockRepository> blockRepositoryProvider,
                                                Provider<UserCarRepository> userCarRepositoryProvider,
                                                Provider<FollowRepository> followRepositoryProvider,
                                                Provider<PartsReviewRepository> partsReviewRepositoryProvider,
                                                Provider<LikeRepository> likeRepositoryProvider,
                                                Provider<ClipRepository> clipRepositoryProvider,
                                                Provider<CommentRepository> commentRepositoryProvider,
                                                Provider<GpVoteRepository> gpVoteRepositoryProvider) {
    // Returns a new factory on each call rather than a shared instance, because each factory holds
    // its own set of providers.
    return new GarageViewModel_Factory(garageRepositoryProvider, pinnedRepositoryProvider, garageAttachedPartsRepositoryProvider, blockRepositoryProvider, userCarRepositoryProvider, followRepositoryProvider, partsReviewRepositoryProvider, likeRepositoryProvider, clipRepositoryProvider, commentRepositoryProvider, gpVoteRepositoryProvider);
  }
}
