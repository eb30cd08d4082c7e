// Stand-in for the Google Mobile Ads SDK's LoadAdError. The stand-ins report one failure, no
// fill (code 3): no ad network is reachable, so no request is ever filled.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
