/*
 * Builds a BlockListViewModel by passing it the block repository from a stored Provider. The
 * constructor and create only keep the provider, and get does the construction.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.block;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.BlockRepository;

public final class BlockListViewModel_Factory implements Factory<BlockListViewModel> {
  private final Provider<BlockRepository> blockRepositoryProvider;

  public BlockListViewModel_Factory(Provider<BlockRepository> blockRepositoryProvider) {
    this.blockRepositoryProvider = blockRepositoryProvider;
  }

  @Override
  public BlockListViewModel get() {
    // Each call creates a new view model and queries the provider again instead of reusing an
    // earlier repository.
    return new BlockListViewModel(blockRepositoryProvider.get());
  }

  public static Factory<BlockListViewModel> create(
      Provider<BlockRepository> blockRepositoryProvider) {
    return new BlockListViewModel_Factory(blockRepositoryProvider);
  }
}
