/*
 * Produces related-articles view models with the no-argument constructor, one new object per
 * get(), while create() reuses the single field-free factory kept in INSTANCE.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.relatedarticles;

import dagger.internal.Factory;

public final class RelatedArticlesViewModel_Factory implements Factory<RelatedArticlesViewModel> {
  private static final RelatedArticlesViewModel_Factory INSTANCE = new RelatedArticlesViewModel_Factory();

  @Override
  public RelatedArticlesViewModel get() {
    return new RelatedArticlesViewModel();
  }

  public static Factory<RelatedArticlesViewModel> create() {
    return INSTANCE;
  }
}
