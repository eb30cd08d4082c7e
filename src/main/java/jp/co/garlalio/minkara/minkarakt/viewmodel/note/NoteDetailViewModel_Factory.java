/*
 * Assembles NoteDetailViewModel instances for Dagger from eight repository providers, among them
 * SuggestionRepository, OgRepository, CommentRepository and NoteRepository. The constructor and
 * the static create method only record the providers, and no repository is touched until get()
 * runs. Each get() asks every provider once and passes the eight results straight into a new view
 * model. The factory holds no state beyond the provider references and can be asked for any number
 * of instances.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.note;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.ClipRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.CommentRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.LikeRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.NoteRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.OgRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.SuggestionRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.YahooShoppingRecommendListRepository;

public final class NoteDetailViewModel_Factory implements Factory<NoteDetailViewModel> {
  private final Provider<SuggestionRepository> suggestionRepositoryProvider;

  private final Provider<OgRepository> ogRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<NoteRepository> noteRepositoryProvider;

  private final Provider<YahooShoppingRecommendListRepository> yahooShoppingRecommendListRepositoryProvider;

  private final Provider<LikeRepository> likeRepositoryProvider;

  private final Provider<ClipRepository> clipRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  /**
   * Each provider is assigned to its same-named field without validation, so a null provider is
   * not detected until get() dereferences it.
   */
  public NoteDetailViewModel_Factory(Provider<SuggestionRepository> suggestionRepositoryProvider,
      Provider<OgRepository> ogRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<YahooShoppingRecommendListRepository> yahooShoppingRecommendListRepositoryProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<ClipRepository> clipRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider) {
    this.suggestionRepositoryProvider = suggestionRepositoryProvider;
    this.ogRepositoryProvider = ogRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.yahooShoppingRecommendListRepositoryProvider = yahooShoppingRecommendListRepositoryProvider;
    this.likeRepositoryProvider = likeRepositoryProvider;
    this.clipRepositoryProvider = clipRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
  }

  @Override
  public NoteDetailViewModel get() {
    // Providers are called left to right, suggestion first and follow last, in the sequence the
    // NoteDetailViewModel constructor expects. Java evaluates arguments in that order, so if any
    // provider throws, the ones after it are never called and no view model is created.
    return new NoteDetailViewModel(suggestionRepositoryProvider.get(), ogRepositoryProvider.get(), commentRepositoryProvider.get(), noteRepositoryProvider.get(), yahooShoppingRecommendListRepositoryProvider.get(), likeRepositoryProvider.get(), clipRepositoryProvider.get(), followRepositoryProvider.get());
  }

  /**
   * Static entry point that forwards the eight providers unchanged to the constructor; keep its
   * parameter list in the same order as the constructor's, because arguments are matched by
   * position.
   */
  public static Factory<NoteDetailViewModel> create(
      Provider<SuggestionRepository> suggestionRepositoryProvider,
      Provider<OgRepository> ogRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<YahooShoppingRecommendListRepository> yahooShoppingRecommendListRepositoryProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<ClipRepository> clipRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider) {
    return new NoteDetailViewModel_Factory(suggestionRepositoryProvider, ogRepositoryProvider, commentRepositoryProvider, noteRepositoryProvider, yahooShoppingRecommendListRepositoryProvider, likeRepositoryProvider, clipRepositoryProvider, followRepositoryProvider);
  }
}
