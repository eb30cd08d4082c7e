/*
 * Hands Dagger agreement repository objects of the type named in this factory, each built from the
 * MinkaraAPI that the held provider returns when get() is called.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;

public final class YahooAgreementRepository_Factory implements Factory<YahooAgreementRepository> {
  private final Provider<MinkaraAPI> minkaraAPIProvider;

  public YahooAgreementRepository_Factory(Provider<MinkaraAPI> minkaraAPIProvider) {
    this.minkaraAPIProvider = minkaraAPIProvider;
  }

  @Override
  public YahooAgreementRepository get() {
    // Constructs a separate repository per call and requests the API object again each time. The
    // factory keeps no state besides the provider.
    return new YahooAgreementRepository(minkaraAPIProvider.get());
  }

  public static Factory<YahooAgreementRepository> create(
      Provider<MinkaraAPI> minkaraAPIProvider) {
    return new YahooAgreementRepository_Factory(minkaraAPIProvider);
  }
}
