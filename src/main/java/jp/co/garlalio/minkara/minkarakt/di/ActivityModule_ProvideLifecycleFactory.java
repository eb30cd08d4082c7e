/*
 * Supplies the activity's Lifecycle to the object graph by asking the stored ActivityModule for it
 * on each get() call, with no caching of the result.
 */
package jp.co.garlalio.minkara.minkarakt.di;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final ActivityModule module;

  public ActivityModule_ProvideLifecycleFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    // A null from provideLifecycle throws NullPointerException with this message instead of being
    // handed to callers.
    return Preconditions.checkNotNull(module.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Lifecycle> create(ActivityModule module) {
    return new ActivityModule_ProvideLifecycleFactory(module);
  }
}
