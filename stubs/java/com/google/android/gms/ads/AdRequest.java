// Stand-in for the Google Mobile Ads SDK's AdRequest: the targeting the app sets (content URL,
// per-network extras), kept with the request.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final String contentUrl;
    private final Map<Class<?>, Bundle> networkExtras;

    protected AdRequest(String contentUrl, Map<Class<?>, Bundle> networkExtras) {
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
    }

    public static class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        private String contentUrl;

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(contentUrl, networkExtras);
        }
    }
}
