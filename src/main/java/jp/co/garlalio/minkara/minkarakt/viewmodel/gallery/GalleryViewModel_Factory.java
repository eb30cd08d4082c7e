/*
 * Creates GalleryViewModel instances, which need no dependencies, so one shared factory object
 * serves every create call.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.gallery;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private static final GalleryViewModel_Factory INSTANCE = new GalleryViewModel_Factory();

  @Override
  public GalleryViewModel get() {
    // Still builds a new view model on each call.
    return new GalleryViewModel();
  }

  public static Factory<GalleryViewModel> create() {
    return INSTANCE;
  }
}
