/*
 * Supplies LoginForgotViewModel instances to Dagger: the constructor only stores a
 * MembersRepository provider, and the repository is fetched from it inside get(), not when the
 * factory is built.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.loginforgot;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.MembersRepository;

public final class LoginForgotViewModel_Factory implements Factory<LoginForgotViewModel> {
  private final Provider<MembersRepository> membersRepositoryProvider;

  public LoginForgotViewModel_Factory(Provider<MembersRepository> membersRepositoryProvider) {
    this.membersRepositoryProvider = membersRepositoryProvider;
  }

  @Override
  public LoginForgotViewModel get() {
    // Each call builds a new view model, and a null provider stored earlier shows up here as a
    // NullPointerException.
    return new LoginForgotViewModel(membersRepositoryProvider.get());
  }

  public static Factory<LoginForgotViewModel> create(
      Provider<MembersRepository> membersRepositoryProvider) {
    return new LoginForgotViewModel_Factory(membersRepositoryProvider);
  }
}
