/*
 * Builds draft-list view models for Dagger. get() calls the no-argument constructor, then passes
 * the new instance to the members injector's static setter along with a repository taken from the
 * stored provider. The provider is queried only inside get(), once for each view model built.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.draftlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.DraftRepository;

public final class PostPartsReviewDraftListViewModel_Factory implements Factory<PostPartsReviewDraftListViewModel> {
  /**
   * Kept as a provider rather than resolved in the constructor, so each get() asks it afresh.
   */
  private final Provider<DraftRepository> draftRepositoryProvider;

  public PostPartsReviewDraftListViewModel_Factory(
      Provider<DraftRepository> draftRepositoryProvider) {
    this.draftRepositoryProvider = draftRepositoryProvider;
  }

  @Override
  public PostPartsReviewDraftListViewModel get() {
    // Construction runs before injection, so the view model's constructor cannot yet read the
    // repository field.
    PostPartsReviewDraftListViewModel instance = newPostPartsReviewDraftListViewModel();
    PostPartsReviewDraftListViewModel_MembersInjector.injectDraftRepository(instance, draftRepositoryProvider.get());
    return instance;
  }

  public static Factory<PostPartsReviewDraftListViewModel> create(
      Provider<DraftRepository> draftRepositoryProvider) {
    return new PostPartsReviewDraftListViewModel_Factory(draftRepositoryProvider);
  }

  public static PostPartsReviewDraftListViewModel newPostPartsReviewDraftListViewModel() {
    return new PostPartsReviewDraftListViewModel();
  }
}
