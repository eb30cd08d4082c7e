/*
 * Creates YIdAgreementViewModel objects, which take no dependencies, so one shared factory
 * instance is kept and create always returns it.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel;

import dagger.internal.Factory;

public final class YIdAgreementViewModel_Factory implements Factory<YIdAgreementViewModel> {
  private static final YIdAgreementViewModel_Factory INSTANCE = new YIdAgreementViewModel_Factory();

  @Override
  public YIdAgreementViewModel get() {
    return new YIdAgreementViewModel();
  }

  public static Factory<YIdAgreementViewModel> create() {
    return INSTANCE;
  }
}
