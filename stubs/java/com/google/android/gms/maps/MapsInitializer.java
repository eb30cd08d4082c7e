// Stand-in for play-services-maps: nothing to load, the stand-in map is ready at once.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Always succeeds (ConnectionResult.SUCCESS). */
    public static synchronized int initialize(Context context) {
        return 0;
    }
}
