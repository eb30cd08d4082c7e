// Stand-in for play-services-maps' GoogleMap (the map is a host that cannot run here). It draws no
// tiles: it keeps the camera, the markers and the listeners the app sets. Camera moves take effect
// at once and are reported to the camera listener on the main looper afterwards, once the map view
// has a size (coalesced, as the real map reports once a frame is drawn); animateCamera ends at once.
// A marker's info window is the view the InfoWindowAdapter gives, shown in the map view at the
// marker; a tap on it goes to the OnInfoWindowClickListener. Taps on the map view reach the marker
// and map click listeners; it has no other gestures.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final FrameLayout view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private boolean cameraReportPending;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindow;

    GoogleMap(FrameLayout view) {
        this.view = view;
        // a tap within 24dp of a marker goes to the marker listener (else its info window shows), otherwise to the map listener
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_UP) return true;
            Point tap = new Point((int) event.getX(), (int) event.getY());
            float near = 24 * view.getResources().getDisplayMetrics().density;
            for (int i = markers.size() - 1; i >= 0; i--) {
                Marker marker = markers.get(i);
                Point at = getProjection().toScreenLocation(marker.getPosition());
                if (Math.hypot(at.x - tap.x, at.y - tap.y) <= near) {
                    if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) showInfoWindow(marker);
                    return true;
                }
            }
            if (onMapClickListener != null) onMapClickListener.onMapClick(getProjection().fromScreenLocation(tap));
            return true;
        });
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), view.getResources().getDisplayMetrics().density);
    }

    public final void moveCamera(CameraUpdate update) {
        camera = update.change.apply(camera);
        if (camera.zoom < 2 || camera.zoom > 21) {
            camera = new CameraPosition(camera.target, Math.max(2, Math.min(21, camera.zoom)), camera.tilt, camera.bearing);
        }
        if (!cameraReportPending) {
            cameraReportPending = true;
            whenDrawn(() -> {
                cameraReportPending = false;
                if (onCameraChangeListener != null) onCameraChangeListener.onCameraChange(camera);
            });
        }
    }

    /** Runs the report on the main looper once the map view has a size (the map is drawn only then). */
    private void whenDrawn(Runnable report) {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            main.post(report);
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (v.getWidth() == 0 || v.getHeight() == 0) return;
                v.removeOnLayoutChangeListener(this);
                main.post(report);
            }
        });
    }

    public final void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) main.post(callback::onFinish);
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** Removes every marker (and its info window). */
    public final void clear() {
        for (Marker marker : new ArrayList<>(markers)) remove(marker);
    }

    /** Called by Marker.remove. */
    public void remove(Marker marker) {
        markers.remove(marker);
        if (marker == infoWindowMarker) hideInfoWindow(marker);
    }

    /** Called by Marker.showInfoWindow: the adapter's view (else the title) at the marker. */
    public void showInfoWindow(Marker marker) {
        if (!markers.contains(marker)) return;
        hideInfoWindow(infoWindowMarker);
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (window == null && infoWindowAdapter != null) window = infoWindowAdapter.getInfoContents(marker);
        if (window == null) {
            TextView title = new TextView(view.getContext());
            title.setText(marker.getTitle());
            title.setBackgroundColor(0xffffffff);
            window = title;
        }
        if (window.getParent() != null) ((ViewGroup) window.getParent()).removeView(window);
        Point at = getProjection().toScreenLocation(marker.getPosition());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = Math.max(0, at.x);
        params.topMargin = Math.max(0, at.y);
        window.setOnClickListener(v -> {
            if (onInfoWindowClickListener != null) onInfoWindowClickListener.onInfoWindowClick(marker);
        });
        view.addView(window, params);
        infoWindow = window;
        infoWindowMarker = marker;
    }

    private void hideInfoWindow(Marker marker) {
        if (marker == null || marker != infoWindowMarker) return;
        view.removeView(infoWindow);
        infoWindow = null;
        infoWindowMarker = null;
    }

    public final void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }
}
