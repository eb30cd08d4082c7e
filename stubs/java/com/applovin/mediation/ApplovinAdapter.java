// Stand-in for AdMob's AppLovin mediation adapter: the class the app keys AppLovin's request
// extras by; the stand-in ad loaders never mediate to it.
package com.applovin.mediation;

public class ApplovinAdapter {
}
