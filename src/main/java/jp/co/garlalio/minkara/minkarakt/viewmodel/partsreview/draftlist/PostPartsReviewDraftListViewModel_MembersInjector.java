/*
 * Assigns a DraftRepository to the draft-list view model's field after the object already exists.
 * injectMembers takes one value from the held provider and forwards it to the static setter, which
 * the factory in this package also calls directly with a value from its own provider.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.draftlist;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.DraftRepository;

public final class PostPartsReviewDraftListViewModel_MembersInjector implements MembersInjector<PostPartsReviewDraftListViewModel> {
  private final Provider<DraftRepository> draftRepositoryProvider;

  public PostPartsReviewDraftListViewModel_MembersInjector(
      Provider<DraftRepository> draftRepositoryProvider) {
    this.draftRepositoryProvider = draftRepositoryProvider;
  }

  public static MembersInjector<PostPartsReviewDraftListViewModel> create(
      Provider<DraftRepository> draftRepositoryProvider) {
    return new PostPartsReviewDraftListViewModel_MembersInjector(draftRepositoryProvider);
  }

  @Override
  public void injectMembers(PostPartsReviewDraftListViewModel instance) {
    injectDraftRepository(instance, draftRepositoryProvider.get());
  }

  /**
   * Writes straight into the field, so that field must be visible within this package; the value
   * is stored as given, null included.
   */
  public static void injectDraftRepository(PostPartsReviewDraftListViewModel instance,
      DraftRepository draftRepository) {
    instance.draftRepository = draftRepository;
  }
}
