/*
 * Hands out BitmapRepository objects that need no dependencies. Every caller receives one shared
 * factory, while get() still constructs a new repository on each call.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository;

import dagger.internal.Factory;

public final class BitmapRepository_Factory implements Factory<BitmapRepository> {
  private static final BitmapRepository_Factory INSTANCE = new BitmapRepository_Factory();

  @Override
  public BitmapRepository get() {
    return new BitmapRepository();
  }

  public static Factory<BitmapRepository> create() {
    return INSTANCE;
  }
}
