// Stand-in for the Google Mobile Ads SDK's Ad Manager request: the content URL and the
// custom-event extras (Amazon bid data) the app sets.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.HashMap;
import java.util.Map;

public class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest(String contentUrl, Map<Class<?>, Bundle> extras) {
        super(contentUrl, extras);
    }

    public static class Builder {
        private final Map<Class<?>, Bundle> customEventExtras = new HashMap<>();
        private String contentUrl;

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder addCustomEventExtrasBundle(Class<?> adapterClass, Bundle customEventExtras) {
            this.customEventExtras.put(adapterClass, customEventExtras);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(contentUrl, customEventExtras);
        }
    }
}
