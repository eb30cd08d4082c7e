/*
 * Fills the three repository fields of a PartsReviewPostService after the object already exists,
 * instead of passing them through its constructor. The constructor or create captures one Provider
 * per dependency, and injectMembers then asks each provider for a value and hands it to the
 * matching static setter, which writes it straight into the service's field. The static setters
 * can also be called on their own to set a single field.
 */
package jp.co.garlalio.minkara.minkarakt.model.service.partsreview;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.DraftRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.ImageRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.PartsReviewRepository;

public final class PartsReviewPostService_MembersInjector implements MembersInjector<PartsReviewPostService> {
  private final Provider<PartsReviewRepository> partsReviewRepositoryProvider;

  private final Provider<DraftRepository> draftRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  public PartsReviewPostService_MembersInjector(
      Provider<PartsReviewRepository> partsReviewRepositoryProvider,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.partsReviewRepositoryProvider = partsReviewRepositoryProvider;
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  public static MembersInjector<PartsReviewPostService> create(
      Provider<PartsReviewRepository> partsReviewRepositoryProvider,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new PartsReviewPostService_MembersInjector(partsReviewRepositoryProvider, draftRepositoryProvider, imageRepositoryProvider);
  }

  @Override
  public void injectMembers(PartsReviewPostService instance) {
    injectPartsReviewRepository(instance, partsReviewRepositoryProvider.get());
    injectDraftRepository(instance, draftRepositoryProvider.get());
    injectImageRepository(instance, imageRepositoryProvider.get());
  }

  public static void injectPartsReviewRepository(PartsReviewPostService instance,
      PartsReviewRepository partsReviewRepository) {
    // A plain field assignment with no null check; because it is done from another class, the
    // service's field cannot be private.
    instance.partsReviewRepository = partsReviewRepository;
  }

  public static void injectDraftRepository(PartsReviewPostService instance,
      DraftRepository draftRepository) {
    instance.draftRepository = draftRepository;
  }

  public static void injectImageRepository(PartsReviewPostService instance,
      ImageRepository imageRepository) {
    instance.imageRepository = imageRepository;
  }
}
