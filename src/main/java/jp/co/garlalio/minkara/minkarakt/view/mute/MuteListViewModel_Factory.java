/*
 * Creates MuteListViewModel objects, which take no dependencies, so a single shared factory
 * instance is enough and create always returns it.
 */
package jp.co.garlalio.minkara.minkarakt.view.mute;

import dagger.internal.Factory;

public final class MuteListViewModel_Factory implements Factory<MuteListViewModel> {
  private static final MuteListViewModel_Factory INSTANCE = new MuteListViewModel_Factory();

  @Override
  public MuteListViewModel get() {
    return new MuteListViewModel();
  }

  public static Factory<MuteListViewModel> create() {
    return INSTANCE;
  }
}
