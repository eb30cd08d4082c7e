/*
 * Dagger factory that supplies the Gson of PostModelModule. Each get calls provideGson and throws
 * a NullPointerException on null. It is separate from the AppModule Gson factory, so the two
 * graphs may hold different Gson instances.
 */
package jp.co.garlalio.minkara.minkarakt.di.post;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostModelModule_ProvideGsonFactory implements Factory<Gson> {
  private final PostModelModule module;

  public PostModelModule_ProvideGsonFactory(PostModelModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(PostModelModule module) {
    return new PostModelModule_ProvideGsonFactory(module);
  }
}
