/*
 * Gives Dagger a way to build MailAwaitViewModel objects, putting off the MembersRepository lookup
 * until get() runs.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailawait;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.MembersRepository;

public final class MailAwaitViewModel_Factory implements Factory<MailAwaitViewModel> {
  private final Provider<MembersRepository> membersRepositoryProvider;

  public MailAwaitViewModel_Factory(Provider<MembersRepository> membersRepositoryProvider) {
    this.membersRepositoryProvider = membersRepositoryProvider;
  }

  @Override
  public MailAwaitViewModel get() {
    // No instance is kept, so two calls yield two separate view models, each receiving whatever
    // the provider returns at that moment.
    return new MailAwaitViewModel(membersRepositoryProvider.get());
  }

  public static Factory<MailAwaitViewModel> create(
      Provider<MembersRepository> membersRepositoryProvider) {
    return new MailAwaitViewModel_Factory(membersRepositoryProvider);
  }
}
