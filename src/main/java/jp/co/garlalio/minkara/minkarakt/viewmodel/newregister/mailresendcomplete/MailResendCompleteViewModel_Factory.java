/*
 * Builds MailResendCompleteViewModel instances for Dagger from one stored MembersRepository
 * provider, fetching the repository again each time an instance is asked for.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresendcomplete;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.MembersRepository;

public final class MailResendCompleteViewModel_Factory implements Factory<MailResendCompleteViewModel> {
  private final Provider<MembersRepository> membersRepositoryProvider;

  public MailResendCompleteViewModel_Factory(
      Provider<MembersRepository> membersRepositoryProvider) {
    // Only the provider reference is kept; it is neither called nor checked here, so any problem
    // with it appears on the first get().
    this.membersRepositoryProvider = membersRepositoryProvider;
  }

  @Override
  public MailResendCompleteViewModel get() {
    return new MailResendCompleteViewModel(membersRepositoryProvider.get());
  }

  public static Factory<MailResendCompleteViewModel> create(
      Provider<MembersRepository> membersRepositoryProvider) {
    return new MailResendCompleteViewModel_Factory(membersRepositoryProvider);
  }
}
