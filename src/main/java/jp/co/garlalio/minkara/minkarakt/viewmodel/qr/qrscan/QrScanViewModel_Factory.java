/*
 * Supplies QR-scan view models, each get() calling the no-argument constructor; create() returns
 * the single field-free factory held in INSTANCE.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrscan;

import dagger.internal.Factory;

public final class QrScanViewModel_Factory implements Factory<QrScanViewModel> {
  private static final QrScanViewModel_Factory INSTANCE = new QrScanViewModel_Factory();

  @Override
  public QrScanViewModel get() {
    return new QrScanViewModel();
  }

  public static Factory<QrScanViewModel> create() {
    return INSTANCE;
  }
}
