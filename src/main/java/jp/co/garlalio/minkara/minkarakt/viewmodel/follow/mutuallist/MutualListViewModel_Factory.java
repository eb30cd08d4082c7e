/*
 * Creates MutualListViewModel instances, each fed the FollowRepository that the stored provider
 * returns when get is called; the provider comes from the constructor or from create.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.follow.mutuallist;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository;

@SuppressWarnings("unchecked")
public final class MutualListViewModel_Factory implements Factory<MutualListViewModel> {
  private final Provider<FollowRepository> followRepositoryProvider;

  public MutualListViewModel_Factory(Provider<FollowRepository> followRepositoryProvider) {
    this.followRepositoryProvider = followRepositoryProvider;
  }

  @Override
  public MutualListViewModel get() {
    // The provider is asked on each call rather than once up front, so each view model receives
    // whatever repository the provider supplies at that moment.
    return new MutualListViewModel(followRepositoryProvider.get());
  }

  public static Factory<MutualListViewModel> create(Provider<FollowRepository> followRepositoryProvider) {
    return new MutualListViewModel_Factory(followRepositoryProvider);
  }
}
