/*
 * Creates picture-post list view models through their no-argument constructor; create() always
 * returns one shared factory, which has no instance fields, while each get() builds a new view
 * model.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.picturepost;

import dagger.internal.Factory;

public final class PicturePostListViewModel_Factory implements Factory<PicturePostListViewModel> {
  private static final PicturePostListViewModel_Factory INSTANCE = new PicturePostListViewModel_Factory();

  @Override
  public PicturePostListViewModel get() {
    return new PicturePostListViewModel();
  }

  public static Factory<PicturePostListViewModel> create() {
    return INSTANCE;
  }
}
