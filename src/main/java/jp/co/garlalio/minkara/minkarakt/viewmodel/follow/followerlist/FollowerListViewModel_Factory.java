/*
 * Produces FollowerListViewModel objects from a FollowRepository provider stored by the
 * constructor or by create; each get call obtains a repository from that provider and passes it to
 * a newly built view model.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.follow.followerlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository;

@SuppressWarnings("unchecked")
public final class FollowerListViewModel_Factory implements Factory<FollowerListViewModel> {
  private final Provider<FollowRepository> followRepositoryProvider;

  public FollowerListViewModel_Factory(Provider<FollowRepository> followRepositoryProvider) {
    this.followRepositoryProvider = followRepositoryProvider;
  }

  @Override
  public FollowerListViewModel get() {
    // No instance is cached, so two get calls yield two distinct view models.
    return new FollowerListViewModel(followRepositoryProvider.get());
  }

  public static Factory<FollowerListViewModel> create(Provider<FollowRepository> followRepositoryProvider) {
    return new FollowerListViewModel_Factory(followRepositoryProvider);
  }
}
