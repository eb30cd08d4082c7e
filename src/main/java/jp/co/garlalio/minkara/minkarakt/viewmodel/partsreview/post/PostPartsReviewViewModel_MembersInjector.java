/*
 * Fills five repository fields of the parts-review posting view model after it has been
 * constructed. The constructor or the static create() captures five providers, and injectMembers
 * resolves them one at a time. It passes each result to a matching static setter that writes a
 * single field. Because the setters are public and static, a caller that already holds
 * repositories can set fields without building an injector.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.DraftRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.ImageRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.PartsReviewRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.TagRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.UserCarRepository;

public final class PostPartsReviewViewModel_MembersInjector implements MembersInjector<PostPartsReviewViewModel> {
  private final Provider<PartsReviewRepository> partsReviewRepositoryProvider;

  private final Provider<DraftRepository> draftRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<UserCarRepository> userCarRepositoryProvider;

  /**
   * Parameters come in the order parts review, draft, image, tag, user car, and create() forwards
   * them in that same order; all five provider types differ, so swapping two arguments fails to
   * compile rather than injecting the wrong repository.
   */
  public PostPartsReviewViewModel_MembersInjector(
      Provider<PartsReviewRepository> partsReviewRepositoryProvider,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<UserCarRepository> userCarRepositoryProvider) {
    this.partsReviewRepositoryProvider = partsReviewRepositoryProvider;
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.userCarRepositoryProvider = userCarRepositoryProvider;
  }

  public static MembersInjector<PostPartsReviewViewModel> create(
      Provider<PartsReviewRepository> partsReviewRepositoryProvider,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<UserCarRepository> userCarRepositoryProvider) {
    return new PostPartsReviewViewModel_MembersInjector(partsReviewRepositoryProvider, draftRepositoryProvider, imageRepositoryProvider, tagRepositoryProvider, userCarRepositoryProvider);
  }

  /**
   * Providers are queried in the written order, each exactly once per call. If one throws, for
   * example the image provider, the parts-review and draft fields are already set while the image,
   * tag and user car fields stay unassigned, leaving the instance partly injected. A second call
   * replaces all five fields with fresh results.
   */
  @Override
  public void injectMembers(PostPartsReviewViewModel instance) {
    injectPartsReviewRepository(instance, partsReviewRepositoryProvider.get());
    injectDraftRepository(instance, draftRepositoryProvider.get());
    injectImageRepository(instance, imageRepositoryProvider.get());
    injectTagRepository(instance, tagRepositoryProvider.get());
    injectUserCarRepository(instance, userCarRepositoryProvider.get());
  }

  public static void injectPartsReviewRepository(PostPartsReviewViewModel instance,
      PartsReviewRepository partsReviewRepository) {
    instance.partsReviewRepository = partsReviewRepository;
  }

  public static void injectDraftRepository(PostPartsReviewViewModel instance,
      DraftRepository draftRepository) {
    instance.draftRepository = draftRepository;
  }

  public static void injectImageRepository(PostPartsReviewViewModel instance,
      ImageRepository imageRepository) {
    instance.imageRepository = imageRepository;
  }

  public static void injectTagRepository(PostPartsReviewViewModel instance,
      TagRepository tagRepository) {
    instance.tagRepository = tagRepository;
  }

  public static void injectUserCarRepository(PostPartsReviewViewModel instance,
      UserCarRepository userCarRepository) {
    instance.userCarRepository = userCarRepository;
  }
}
