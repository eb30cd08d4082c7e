/*
 * Shows a Google map with the compass, rotate and tilt gestures disabled and the camera placed at
 * a given position. newInstance stores the position in a field. onCreateView lets
 * SupportMapFragment build the map view and then registers an OnMapReadyCallback. That callback
 * applies the UI settings and moves the camera.
 */
package jp.co.garlalio.minkara.minkara.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;

/**
 * 画面ロード時に初期位置を指定して地図を表示するためのFragment
 * 地図の準備ができるのを待って初期位置にカメラを移動する。
 */
public class InitPositionMapFragment extends SupportMapFragment {

    private LatLng initPosition;

    /**
     * Zoom level used for the initial camera move.
     */
    public static final float BASE_MAP_ZOOM =15.0f;

    public static InitPositionMapFragment newInstance(LatLng initPosition) {
        InitPositionMapFragment r = new InitPositionMapFragment();
        r.initPosition = initPosition;
        return r;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View r = super.onCreateView(inflater, container, savedInstanceState);

        // The callback runs once the map is ready, so initPosition must already be set, as
        // newInstance does.
        initMap();

        return r;
    }

    /**
     * 初期化
     */
    private void initMap() {
        // 地図の準備ができたら設定と初期位置への移動を行う
        getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                UiSettings uiSettings = googleMap.getUiSettings();
                uiSettings.setCompassEnabled(false);
                uiSettings.setRotateGesturesEnabled(false);
                uiSettings.setTiltGesturesEnabled(false);
                if (initPosition != null) {
                    // moveCamera jumps without animation; with a null position the map keeps its
                    // default camera.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(initPosition, BASE_MAP_ZOOM));
                }
            }
        });
    }
}
