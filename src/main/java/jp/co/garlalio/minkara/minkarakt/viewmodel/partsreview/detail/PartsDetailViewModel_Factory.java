/*
 * Produces PartsDetailViewModel instances for Dagger from ten repository providers, including
 * UserContentSidesRepository, MasterRepository, PartsReviewRepository and PromotionRepository
 * alongside the suggestion, OgRepository, comment, like, clip and follow repositories. The
 * constructor and create only store the providers. Each get() calls all ten once, in the order
 * they are declared, and hands the results to a new view model.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.ClipRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.CommentRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.LikeRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.MasterRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.OgRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.PartsReviewRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.PromotionRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.SuggestionRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.UserContentSidesRepository;

public final class PartsDetailViewModel_Factory implements Factory<PartsDetailViewModel> {
  private final Provider<UserContentSidesRepository> userContentSidesRepositoryProvider;

  private final Provider<SuggestionRepository> suggestionRepositoryProvider;

  private final Provider<OgRepository> ogRepositoryProvider;

  private final Provider<MasterRepository> masterRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<PartsReviewRepository> partsReviewRepositoryProvider;

  private final Provider<PromotionRepository> promotionRepositoryProvider;

  private final Provider<LikeRepository> likeRepositoryProvider;

  private final Provider<ClipRepository> clipRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  /**
   * The parameter list starts with the user content sides provider, while the note detail factory
   * starts with suggestions, so callers passing providers by position must follow this list
   * exactly.
   */
  public PartsDetailViewModel_Factory(
      Provider<UserContentSidesRepository> userContentSidesRepositoryProvider,
      Provider<SuggestionRepository> suggestionRepositoryProvider,
      Provider<OgRepository> ogRepositoryProvider,
      Provider<MasterRepository> masterRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PartsReviewRepository> partsReviewRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<ClipRepository> clipRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider) {
    // The assignments do no checking, so a null provider is accepted here and only fails when
    // get() calls it.
    this.userContentSidesRepositoryProvider = userContentSidesRepositoryProvider;
    this.suggestionRepositoryProvider = suggestionRepositoryProvider;
    this.ogRepositoryProvider = ogRepositoryProvider;
    this.masterRepositoryProvider = masterRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.partsReviewRepositoryProvider = partsReviewRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.likeRepositoryProvider = likeRepositoryProvider;
    this.clipRepositoryProvider = clipRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
  }

  @Override
  public PartsDetailViewModel get() {
    // The ten provider calls run left to right, so the user content sides repository is obtained
    // first and the follow repository last. An exception from any provider stops the rest, and no
    // view model is returned. The order must line up with PartsDetailViewModel's constructor.
    return new PartsDetailViewModel(userContentSidesRepositoryProvider.get(), suggestionRepositoryProvider.get(), ogRepositoryProvider.get(), masterRepositoryProvider.get(), commentRepositoryProvider.get(), partsReviewRepositoryProvider.get(), promotionRepositoryProvider.get(), likeRepositoryProvider.get(), clipRepositoryProvider.get(), followRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same ten providers in the same order and
   * returns the new factory through the Factory interface.
   */
  public static Factory<PartsDetailViewModel> create(
      Provider<UserContentSidesRepository> userContentSidesRepositoryProvider,
      Provider<SuggestionRepository> suggestionRepositoryProvider,
      Provider<OgRepository> ogRepositoryProvider,
      Provider<MasterRepository> masterRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PartsReviewRepository> partsReviewRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<ClipRepository> clipRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider) {
    return new PartsDetailViewModel_Factory(userContentSidesRepositoryProvider, suggestionRepositoryProvider, ogRepositoryProvider, masterRepositoryProvider, commentRepositoryProvider, partsReviewRepositoryProvider, promotionRepositoryProvider, likeRepositoryProvider, clipRepositoryProvider, followRepositoryProvider);
  }
}
