// Stand-in for Amazon Publisher Services' DTBAdRequest (bid request): no bidder is reachable, so
// every load ends in DTBAdCallback.onFailure with a no-fill error, posted to the main looper.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public class DTBAdRequest {
    private DTBAdSize[] sizes = new DTBAdSize[0];
    private String slotGroup;
    private int autoRefreshSeconds;

    public DTBAdRequest() {
    }

    public void setSizes(DTBAdSize... sizes) {
        this.sizes = sizes;
    }

    public void setSlotGroup(String slotGroup) {
        this.slotGroup = slotGroup;
    }

    public void setAutoRefresh(int seconds) {
        autoRefreshSeconds = seconds;
    }

    public void loadAd(DTBAdCallback callback) {
        fail(callback);
    }

    public void loadSmartBanner(DTBAdCallback callback) {
        fail(callback);
    }

    /** Stops auto refresh; there is never a bid to refresh. */
    public void stop() {
        autoRefreshSeconds = 0;
    }

    private void fail(DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "No bid")));
    }
}
