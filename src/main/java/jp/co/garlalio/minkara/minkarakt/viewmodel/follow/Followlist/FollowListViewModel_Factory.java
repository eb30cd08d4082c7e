/*
 * Supplies FollowListViewModel instances: the FollowRepository provider is kept from the
 * constructor or create, and every get call asks it for a repository and wraps that in a new view
 * model.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.follow.Followlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository;

@SuppressWarnings("unchecked")
public final class FollowListViewModel_Factory implements Factory<FollowListViewModel> {
  private final Provider<FollowRepository> followRepositoryProvider;

  public FollowListViewModel_Factory(Provider<FollowRepository> followRepositoryProvider) {
    this.followRepositoryProvider = followRepositoryProvider;
  }

  @Override
  public FollowListViewModel get() {
    // Creates a new view model on each call, since nothing is cached in this class.
    return new FollowListViewModel(followRepositoryProvider.get());
  }

  public static Factory<FollowListViewModel> create(Provider<FollowRepository> followRepositoryProvider) {
    return new FollowListViewModel_Factory(followRepositoryProvider);
  }
}
