/*
 * Pairs a Google Maps Marker with the SpotItemBean it stands for, so code that holds one can reach
 * the other; the constructor sets both references and the setters can replace them.
 */
package jp.co.garlalio.minkara.minkara.bean.spot;

import com.google.android.gms.maps.model.Marker;

/**
 * スポット情報とマーカーの構造体
 */
public class MarkerAndSpot {
    private Marker marker;
    private SpotItemBean spot;

    public MarkerAndSpot(Marker m, SpotItemBean s){
        this.marker = m;
        this.spot = s;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public SpotItemBean getSpot() {
        return spot;
    }

    public void setSpot(SpotItemBean spot) {
        this.spot = spot;
    }
}
