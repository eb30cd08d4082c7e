// Stand-in for AdMob's Facebook (Meta Audience Network) mediation adapter: the class the app keys
// Facebook's request extras by; the stand-in ad loaders never mediate to it.
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
