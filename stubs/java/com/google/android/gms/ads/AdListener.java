// Stand-in for the Google Mobile Ads SDK's AdListener: the load-failure callback the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
