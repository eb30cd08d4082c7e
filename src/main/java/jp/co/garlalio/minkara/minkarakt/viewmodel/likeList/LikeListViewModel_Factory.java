/*
 * Builds LikeListViewModel instances from two providers, one for LikeRepository and one for
 * FollowRepository, stored by the constructor or create. Each get call draws one repository from
 * each provider and hands both to a new view model.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.likeList;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.LikeRepository;

@SuppressWarnings("unchecked")
public final class LikeListViewModel_Factory implements Factory<LikeListViewModel> {
  private final Provider<LikeRepository> likeRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  public LikeListViewModel_Factory(Provider<LikeRepository> likeRepositoryProvider,
                                   Provider<FollowRepository> followRepositoryProvider) {
    this.likeRepositoryProvider = likeRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
  }

  @Override
  public LikeListViewModel get() {
    // The like repository is fetched first and passed first, then the follow repository, matching
    // the parameter order of the view model constructor.
    return new LikeListViewModel(likeRepositoryProvider.get(), followRepositoryProvider.get());
  }

  public static Factory<LikeListViewModel> create(Provider<LikeRepository> likeRepositoryProvider,
                                                  Provider<FollowRepository> followRepositoryProvider) {
    return new LikeListViewModel_Factory(likeRepositoryProvider, followRepositoryProvider);
  }
}
