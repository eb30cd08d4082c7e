/*
 * Creates MailResendViewModel objects on demand for Dagger, passing in the single
 * MembersRepository each one needs.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresend;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.MembersRepository;

public final class MailResendViewModel_Factory implements Factory<MailResendViewModel> {
  private final Provider<MembersRepository> membersRepositoryProvider;

  public MailResendViewModel_Factory(Provider<MembersRepository> membersRepositoryProvider) {
    this.membersRepositoryProvider = membersRepositoryProvider;
  }

  @Override
  public MailResendViewModel get() {
    // The repository is requested from the provider at call time, so a provider that throws makes
    // this call throw rather than the factory's construction.
    return new MailResendViewModel(membersRepositoryProvider.get());
  }

  public static Factory<MailResendViewModel> create(
      Provider<MembersRepository> membersRepositoryProvider) {
    return new MailResendViewModel_Factory(membersRepositoryProvider);
  }
}
