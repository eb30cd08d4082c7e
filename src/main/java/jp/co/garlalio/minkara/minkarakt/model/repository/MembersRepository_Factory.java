/*
 * Supplies MembersRepository instances to Dagger. Each request draws a MembersAPI from the held
 * provider and passes it into the repository constructor.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MembersAPI;

public final class MembersRepository_Factory implements Factory<MembersRepository> {
  private final Provider<MembersAPI> membersApiProvider;

  public MembersRepository_Factory(Provider<MembersAPI> membersApiProvider) {
    this.membersApiProvider = membersApiProvider;
  }

  @Override
  public MembersRepository get() {
    // The provider is queried on every call, so any sharing of the API object comes from that
    // provider's scope.
    return new MembersRepository(membersApiProvider.get());
  }

  public static Factory<MembersRepository> create(Provider<MembersAPI> membersApiProvider) {
    return new MembersRepository_Factory(membersApiProvider);
  }
}
