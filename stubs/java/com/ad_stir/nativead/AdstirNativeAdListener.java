// Stand-in for AdStir's native ad listener.
package com.ad_stir.nativead;

public interface AdstirNativeAdListener {
    void onReceive(AdstirNativeAdResponse response);

    void onFailed();
}
