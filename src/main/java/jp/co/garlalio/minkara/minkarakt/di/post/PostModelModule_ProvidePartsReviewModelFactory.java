/*
 * Adapts PostModelModule.providePartsReviewModel into a Factory: each get() pulls the current
 * MinkaraAPI from the held provider and asks the module for a model.
 */
package jp.co.garlalio.minkara.minkarakt.di.post;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PartsReviewModel;

public final class PostModelModule_ProvidePartsReviewModelFactory implements Factory<PartsReviewModel> {
  private final PostModelModule module;

  private final Provider<MinkaraAPI> minkaraAPIProvider;

  public PostModelModule_ProvidePartsReviewModelFactory(PostModelModule module,
      Provider<MinkaraAPI> minkaraAPIProvider) {
    this.module = module;
    this.minkaraAPIProvider = minkaraAPIProvider;
  }

  @Override
  public PartsReviewModel get() {
    // Nothing is cached here, so the module is called again on every get(). A null result throws
    // NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(module.providePartsReviewModel(minkaraAPIProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns an unwrapped factory; nothing in this file memoizes it, so whether the model is shared
   * is decided where the factory is used.
   */
  public static Factory<PartsReviewModel> create(PostModelModule module,
      Provider<MinkaraAPI> minkaraAPIProvider) {
    return new PostModelModule_ProvidePartsReviewModelFactory(module, minkaraAPIProvider);
  }
}
