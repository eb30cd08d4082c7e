/*
 * Makes RequestListViewModel instances from a FollowRepository provider kept since construction or
 * create; each get call fetches a repository from it and builds a new view model around it.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.follow.requestlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository;

@SuppressWarnings("unchecked")
public final class RequestListViewModel_Factory implements Factory<RequestListViewModel> {
  private final Provider<FollowRepository> followRepositoryProvider;

  public RequestListViewModel_Factory(Provider<FollowRepository> followRepositoryProvider) {
    // Only stores the provider, which is not invoked until get runs.
    this.followRepositoryProvider = followRepositoryProvider;
  }

  @Override
  public RequestListViewModel get() {
    return new RequestListViewModel(followRepositoryProvider.get());
  }

  public static Factory<RequestListViewModel> create(Provider<FollowRepository> followRepositoryProvider) {
    return new RequestListViewModel_Factory(followRepositoryProvider);
  }
}
