/*
 * Gives Dagger a factory for NewRegisterViewModel that takes its MembersRepository from a provider
 * only when an instance is requested.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.newregister;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.MembersRepository;

public final class NewRegisterViewModel_Factory implements Factory<NewRegisterViewModel> {
  private final Provider<MembersRepository> membersRepositoryProvider;

  public NewRegisterViewModel_Factory(Provider<MembersRepository> membersRepositoryProvider) {
    this.membersRepositoryProvider = membersRepositoryProvider;
  }

  @Override
  public NewRegisterViewModel get() {
    return new NewRegisterViewModel(membersRepositoryProvider.get());
  }

  public static Factory<NewRegisterViewModel> create(
      Provider<MembersRepository> membersRepositoryProvider) {
    // Static entry point that does the same as the constructor and returns the factory typed as
    // the Factory interface.
    return new NewRegisterViewModel_Factory(membersRepositoryProvider);
  }
}
