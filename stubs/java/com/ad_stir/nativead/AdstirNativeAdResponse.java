// Stand-in for AdStir's native ad response: the assets the app reads and the impression and
// click reports. The stand-in loader never delivers one.
package com.ad_stir.nativead;

public abstract class AdstirNativeAdResponse {
    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getIcon();

    public abstract String getImage();

    public abstract void impression();

    public abstract void click();
}
