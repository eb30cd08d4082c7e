/*
 * Declares VoidNavigator, an interface with no members that requires nothing.
 */
package jp.co.garlalio.minkara.minkarakt.view.qr

interface VoidNavigator
