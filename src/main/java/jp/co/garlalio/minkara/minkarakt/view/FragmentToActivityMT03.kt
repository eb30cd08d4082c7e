/*
 * Adds nothing to FragmentToActivityMT; only its class name differs.
 */
package jp.co.garlalio.minkara.minkarakt.view

class FragmentToActivityMT03: FragmentToActivityMT()
