/*
 * Makes parts-post promotion view models with their no-argument constructor, one new object per
 * get(); create() always returns the single field-free factory kept in INSTANCE.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.promotion;

import dagger.internal.Factory;

public final class PartsPostPromotionViewModel_Factory implements Factory<PartsPostPromotionViewModel> {
  private static final PartsPostPromotionViewModel_Factory INSTANCE = new PartsPostPromotionViewModel_Factory();

  @Override
  public PartsPostPromotionViewModel get() {
    return new PartsPostPromotionViewModel();
  }

  public static Factory<PartsPostPromotionViewModel> create() {
    return INSTANCE;
  }
}
