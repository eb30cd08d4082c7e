/*
 * Builds a GroupLatestTalksViewModel from the group talk repository supplied by a stored Provider.
 * The constructor and create only keep the provider, and get performs the construction.
 */
package jp.co.garlalio.minkara.minkarakt.view.group;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.GroupTalkRepository;

public final class GroupLatestTalksViewModel_Factory implements Factory<GroupLatestTalksViewModel> {
  private final Provider<GroupTalkRepository> groupTalkRepositoryProvider;

  public GroupLatestTalksViewModel_Factory(
      Provider<GroupTalkRepository> groupTalkRepositoryProvider) {
    this.groupTalkRepositoryProvider = groupTalkRepositoryProvider;
  }

  @Override
  public GroupLatestTalksViewModel get() {
    // Nothing is cached here: every call creates a new view model and queries the provider again.
    return new GroupLatestTalksViewModel(groupTalkRepositoryProvider.get());
  }

  public static Factory<GroupLatestTalksViewModel> create(
      Provider<GroupTalkRepository> groupTalkRepositoryProvider) {
    return new GroupLatestTalksViewModel_Factory(groupTalkRepositoryProvider);
  }
}
