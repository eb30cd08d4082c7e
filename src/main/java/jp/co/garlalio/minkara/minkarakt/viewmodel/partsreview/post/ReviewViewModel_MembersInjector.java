/*
 * Supplies the review view model's DraftRepository by field assignment: injectMembers asks the
 * stored provider once and passes the result to the static setter.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.DraftRepository;

public final class ReviewViewModel_MembersInjector implements MembersInjector<ReviewViewModel> {
  private final Provider<DraftRepository> draftRepositoryProvider;

  public ReviewViewModel_MembersInjector(Provider<DraftRepository> draftRepositoryProvider) {
    this.draftRepositoryProvider = draftRepositoryProvider;
  }

  public static MembersInjector<ReviewViewModel> create(
      Provider<DraftRepository> draftRepositoryProvider) {
    return new ReviewViewModel_MembersInjector(draftRepositoryProvider);
  }

  @Override
  public void injectMembers(ReviewViewModel instance) {
    injectDraftRepository(instance, draftRepositoryProvider.get());
  }

  /**
   * Assigns directly, so the field cannot be private; any value, including null, replaces whatever
   * the field held before.
   */
  public static void injectDraftRepository(ReviewViewModel instance,
      DraftRepository draftRepository) {
    instance.draftRepository = draftRepository;
  }
}
