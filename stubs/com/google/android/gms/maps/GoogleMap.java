// Stand-in for the Maps SDK's GoogleMap: draws nothing, but keeps what it is given so it can be read back.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private final SupportMapFragment fragment;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private CameraPosition cameraPosition =
            new CameraPosition.Builder().target(new LatLng(0, 0)).zoom(2).build();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private OnMapClickListener onMapClickListener;

    GoogleMap(SupportMapFragment fragment) {
        this.fragment = fragment;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    /**
     * This only stores the flag, while the SDK throws a SecurityException when location permission
     * is missing.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    /** Removes all markers and polylines. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    /**
     * The SDK map has no such reader; this returns the stub's own list, so changing that list
     * changes the map.
     */
    public List<Marker> getMarkers() {
        return markers;
    }

    /**
     * This keeps the options themselves and returns nothing, where the SDK returns a Polyline
     * object.
     */
    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }

    public List<PolylineOptions> getPolylines() {
        return polylines;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        // This moves at once and calls onFinish before returning, while the SDK animates and
        // reports the finish later.
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * Moves the camera at once. As in the SDK, a bounds update needs the map laid out: it fits the
     * bounds, less the padding, into the map view, and throws while the view has no size yet.
     */
    public void moveCamera(CameraUpdate update) {
        if (update.position != null) {
            cameraPosition = update.position;
            return;
        }
        CameraPosition.Builder next = new CameraPosition.Builder().zoom(cameraPosition.zoom);
        if (update.bounds == null) {
            next.target(update.target);
            if (update.zoom != null) {
                next.zoom(update.zoom);
            }
        } else {
            View view = fragment.getView();
            if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
            }
            LatLngBounds b = update.bounds;
            float density = view.getResources().getDisplayMetrics().density;
            double width = (view.getWidth() - 2 * update.padding) / density / 256;
            double height = (view.getHeight() - 2 * update.padding) / density / 256;
            double lngSpan = (b.northeast.longitude - b.southwest.longitude) / 360;
            double latSpan = (mercatorY(b.northeast.latitude) - mercatorY(b.southwest.latitude)) / (2 * Math.PI);
            double zoom = Math.min(Math.log(width / lngSpan), Math.log(height / latSpan)) / Math.log(2);
            next.target(b.getCenter()).zoom((float) Math.min(zoom, 21));
        }
        cameraPosition = next.build();
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 * Math.log((1 + sin) / (1 - sin));
    }
}
