/*
 * Creates HashTagViewModel objects, which need no dependencies, so create always returns one
 * shared factory instance.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel;

import dagger.internal.Factory;

public final class HashTagViewModel_Factory implements Factory<HashTagViewModel> {
  private static final HashTagViewModel_Factory INSTANCE = new HashTagViewModel_Factory();

  @Override
  public HashTagViewModel get() {
    return new HashTagViewModel();
  }

  public static Factory<HashTagViewModel> create() {
    return INSTANCE;
  }
}
