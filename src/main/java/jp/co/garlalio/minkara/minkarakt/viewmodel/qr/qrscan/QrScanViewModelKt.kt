/*
 * Holds a top-level request code constant for the QR scan package.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrscan

const val REQUEST_GALLERY = 1
