// Stand-in for Amazon Publisher Services' AdMob custom banner event: the class the app keys the
// bid's extras by; no banner is ever rendered through it.
package com.amazon.admob_adapter;

public class APSAdMobCustomBannerEvent {
}
