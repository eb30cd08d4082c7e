/*
 * Injects the parts-review, note and clip repositories into the related-articles tab view model
 * after it has been constructed. The three providers arrive through the constructor or create().
 * injectMembers resolves each one and hands it to its static setter, and each setter writes a
 * single field directly.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.relatedarticles;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.ClipRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.NoteRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.PartsReviewRepository;

public final class RelatedArticlesTabViewModel_MembersInjector implements MembersInjector<RelatedArticlesTabViewModel> {
  private final Provider<PartsReviewRepository> partsReviewRepositoryProvider;

  private final Provider<NoteRepository> noteRepositoryProvider;

  private final Provider<ClipRepository> clipRepositoryProvider;

  public RelatedArticlesTabViewModel_MembersInjector(
      Provider<PartsReviewRepository> partsReviewRepositoryProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<ClipRepository> clipRepositoryProvider) {
    this.partsReviewRepositoryProvider = partsReviewRepositoryProvider;
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.clipRepositoryProvider = clipRepositoryProvider;
  }

  public static MembersInjector<RelatedArticlesTabViewModel> create(
      Provider<PartsReviewRepository> partsReviewRepositoryProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<ClipRepository> clipRepositoryProvider) {
    return new RelatedArticlesTabViewModel_MembersInjector(partsReviewRepositoryProvider, noteRepositoryProvider, clipRepositoryProvider);
  }

  /**
   * Resolution follows the written order, parts review, then note, then clip, with one get() per
   * provider per call; if the note provider fails, the parts-review field is already set while the
   * note and clip fields stay unassigned.
   */
  @Override
  public void injectMembers(RelatedArticlesTabViewModel instance) {
    injectPartsReviewRepository(instance, partsReviewRepositoryProvider.get());
    injectNoteRepository(instance, noteRepositoryProvider.get());
    injectClipRepository(instance, clipRepositoryProvider.get());
  }

  /**
   * The three setters depend neither on each other nor on the providers, so a caller can assign
   * any subset directly; each target field must be visible within this package.
   */
  public static void injectPartsReviewRepository(RelatedArticlesTabViewModel instance,
      PartsReviewRepository partsReviewRepository) {
    instance.partsReviewRepository = partsReviewRepository;
  }

  public static void injectNoteRepository(RelatedArticlesTabViewModel instance,
      NoteRepository noteRepository) {
    instance.noteRepository = noteRepository;
  }

  public static void injectClipRepository(RelatedArticlesTabViewModel instance,
      ClipRepository clipRepository) {
    instance.clipRepository = clipRepository;
  }
}
