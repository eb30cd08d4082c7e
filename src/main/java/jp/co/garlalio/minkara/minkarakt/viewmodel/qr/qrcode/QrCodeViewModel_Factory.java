/*
 * Builds QR-code view models by constructor injection. get() resolves the profile, user car and
 * bitmap providers in that order and passes the three results straight to the constructor. Every
 * call therefore yields a new view model whose dependencies are set before any of its own code
 * runs.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrcode;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.BitmapRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.ProfileRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.UserCarRepository;

public final class QrCodeViewModel_Factory implements Factory<QrCodeViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UserCarRepository> userCarRepositoryProvider;

  private final Provider<BitmapRepository> bitmapRepositoryProvider;

  public QrCodeViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserCarRepository> userCarRepositoryProvider,
      Provider<BitmapRepository> bitmapRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userCarRepositoryProvider = userCarRepositoryProvider;
    this.bitmapRepositoryProvider = bitmapRepositoryProvider;
  }

  @Override
  public QrCodeViewModel get() {
    // Argument order must match the constructor's parameters; if the bitmap provider throws, the
    // two repositories already resolved are discarded and no view model is made.
    return new QrCodeViewModel(profileRepositoryProvider.get(), userCarRepositoryProvider.get(), bitmapRepositoryProvider.get());
  }

  public static Factory<QrCodeViewModel> create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserCarRepository> userCarRepositoryProvider,
      Provider<BitmapRepository> bitmapRepositoryProvider) {
    return new QrCodeViewModel_Factory(profileRepositoryProvider, userCarRepositoryProvider, bitmapRepositoryProvider);
  }
}
