// Stand-in for Google Analytics' HitBuilders: the hits the app builds (a Tracker drops them).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            return new HashMap<>();
        }
    }

    public static class EventBuilder {
        public EventBuilder setCategory(String category) {
            return this;
        }

        public EventBuilder setAction(String action) {
            return this;
        }

        public EventBuilder setLabel(String label) {
            return this;
        }

        public EventBuilder setValue(long value) {
            return this;
        }

        /**
         * Returns an empty map, unlike the library, whose map holds the fields set on the builder.
         */
        public Map<String, String> build() {
            return new HashMap<>();
        }
    }
}
