/*
 * Supplies RegisterNicknameViewModel objects to Dagger, combining a MembersRepository and a
 * UserCarRepository taken from the stored providers whenever get() is called.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.registernickname;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.MembersRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.UserCarRepository;

public final class RegisterNicknameViewModel_Factory implements Factory<RegisterNicknameViewModel> {
  private final Provider<MembersRepository> membersRepositoryProvider;

  private final Provider<UserCarRepository> userCarRepositoryProvider;

  public RegisterNicknameViewModel_Factory(Provider<MembersRepository> membersRepositoryProvider,
      Provider<UserCarRepository> userCarRepositoryProvider) {
    // Providers are kept as given with no null check, so a missing one only fails once get() calls
    // it.
    this.membersRepositoryProvider = membersRepositoryProvider;
    this.userCarRepositoryProvider = userCarRepositoryProvider;
  }

  @Override
  public RegisterNicknameViewModel get() {
    // Arguments go in the order members repository, then user car repository, which must match the
    // view model constructor; each call builds a separate instance.
    return new RegisterNicknameViewModel(membersRepositoryProvider.get(), userCarRepositoryProvider.get());
  }

  public static Factory<RegisterNicknameViewModel> create(
      Provider<MembersRepository> membersRepositoryProvider,
      Provider<UserCarRepository> userCarRepositoryProvider) {
    return new RegisterNicknameViewModel_Factory(membersRepositoryProvider, userCarRepositoryProvider);
  }
}
