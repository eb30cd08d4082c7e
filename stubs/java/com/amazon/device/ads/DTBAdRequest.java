// Stand-in for Amazon Publisher Services' DTBAdRequest (bid request): no bidder is reachable, so
// every load ends in DTBAdCallback.onFailure with a no-fill error, posted to the main looper.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public class DTBAdRequest {
    public DTBAdRequest() {
    }

    public void setSizes(DTBAdSize... sizes) {
    }

    public void setSlotGroup(String slotGroup) {
    }

    public void setAutoRefresh(int seconds) {
    }

    public void loadAd(DTBAdCallback callback) {
        fail(callback);
    }

    public void loadSmartBanner(DTBAdCallback callback) {
        fail(callback);
    }

    /** Stops auto refresh; there is never a bid to refresh. */
    public void stop() {
    }

    private void fail(DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "No bid")));
    }
}
