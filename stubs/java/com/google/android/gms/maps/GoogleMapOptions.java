// Stand-in for play-services-maps: the options a SupportMapFragment is made with, kept as set.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
    boolean useViewLifecycleInFragment;
    boolean zOrderOnTop;

    public GoogleMapOptions useViewLifecycleInFragment(boolean useViewLifecycleInFragment) {
        this.useViewLifecycleInFragment = useViewLifecycleInFragment;
        return this;
    }

    public GoogleMapOptions zOrderOnTop(boolean zOrderOnTop) {
        this.zOrderOnTop = zOrderOnTop;
        return this;
    }
}
