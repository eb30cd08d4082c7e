/*
 * Builds RegisterCarViewModel instances for Dagger from two stored providers, one for
 * MembersRepository and one for UserCarRepository. Both repositories are fetched inside get(), so
 * each new view model receives what the providers return at that moment.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.registercar;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.MembersRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.UserCarRepository;

public final class RegisterCarViewModel_Factory implements Factory<RegisterCarViewModel> {
  private final Provider<MembersRepository> membersRepositoryProvider;

  private final Provider<UserCarRepository> userCarRepositoryProvider;

  public RegisterCarViewModel_Factory(Provider<MembersRepository> membersRepositoryProvider,
      Provider<UserCarRepository> userCarRepositoryProvider) {
    this.membersRepositoryProvider = membersRepositoryProvider;
    this.userCarRepositoryProvider = userCarRepositoryProvider;
  }

  @Override
  public RegisterCarViewModel get() {
    // The members repository is obtained and passed first, then the user car repository, matching
    // the view model constructor's parameter order; change both together.
    return new RegisterCarViewModel(membersRepositoryProvider.get(), userCarRepositoryProvider.get());
  }

  /**
   * Same as the constructor, taking the two providers in the same order.
   */
  public static Factory<RegisterCarViewModel> create(
      Provider<MembersRepository> membersRepositoryProvider,
      Provider<UserCarRepository> userCarRepositoryProvider) {
    return new RegisterCarViewModel_Factory(membersRepositoryProvider, userCarRepositoryProvider);
  }
}
