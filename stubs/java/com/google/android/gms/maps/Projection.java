// Stand-in for play-services-maps: screen pixels <-> coordinates of the map view for the camera it
// had when asked, in the Web Mercator projection (256 dp wide world at zoom 0), bearing and tilt 0.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double worldPx;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.worldPx = 256 * density * Math.pow(2, camera.zoom);
    }

    private static double x(double lng) {
        return (lng + 180) / 360;
    }

    private static double y(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(width / 2.0 + (x(location.longitude) - x(camera.target.longitude)) * worldPx),
                (int) Math.round(height / 2.0 + (y(location.latitude) - y(camera.target.latitude)) * worldPx));
    }

    public LatLng fromScreenLocation(Point point) {
        double mx = x(camera.target.longitude) + (point.x - width / 2.0) / worldPx;
        double my = y(camera.target.latitude) + (point.y - height / 2.0) / worldPx;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my)))), mx * 360 - 180);
    }
}
