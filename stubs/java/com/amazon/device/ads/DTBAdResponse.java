// Stand-in for Amazon Publisher Services' DTBAdResponse (a bid). No bidder is reachable, so
// the stand-ins never deliver one.
package com.amazon.device.ads;

import android.os.Bundle;

public abstract class DTBAdResponse {
    public abstract Bundle getRenderingBundle(boolean isSmartBanner);
}
