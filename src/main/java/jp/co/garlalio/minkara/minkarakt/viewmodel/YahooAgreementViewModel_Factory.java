/*
 * Creates YahooAgreementViewModel objects, which take no dependencies, so one shared factory
 * instance is kept and create always returns it.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel;

import dagger.internal.Factory;

public final class YahooAgreementViewModel_Factory implements Factory<YahooAgreementViewModel> {
  private static final YahooAgreementViewModel_Factory INSTANCE = new YahooAgreementViewModel_Factory();

  @Override
  public YahooAgreementViewModel get() {
    return new YahooAgreementViewModel();
  }

  public static Factory<YahooAgreementViewModel> create() {
    return INSTANCE;
  }
}
