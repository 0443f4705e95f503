// Stand-in for Google Maps (play-services-maps, not the real SDK): the real map is a renderer fed by a remote service, so this one keeps its markers and camera as plain state.
package com.google.android.gms.maps;

import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map's state: its markers in the order added, the camera, the listeners. A test reads
 * {@link #getMarkers()} and {@link #getCameraPosition()}, and taps a marker with {@link #clickMarker(Marker)}.
 */
public final class GoogleMap {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindow;
    private boolean myLocationEnabled;

    GoogleMap() {}

    public Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) throw new IllegalArgumentException("a position is required");
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** Removes every marker (and the info window shown). */
    public void clear() {
        markers.clear();
        infoWindowMarker = null;
        infoWindow = null;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    /** Nothing is drawn, so the animation ends at once where it would have ended. */
    public void animateCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** The markers on the map now, in the order added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /**
     * A tap on a marker: the click listener first; unless it returns true (consumed), the map
     * centers on the marker and shows its info window (from the adapter, if any). Returns the
     * listener's answer.
     */
    public boolean clickMarker(Marker marker) {
        if (!markers.contains(marker)) throw new IllegalArgumentException("marker is not on this map");
        boolean consumed = markerClickListener != null && markerClickListener.onMarkerClick(marker);
        if (!consumed) {
            camera = new CameraPosition(marker.getPosition(), camera.zoom);
            infoWindowMarker = marker;
            infoWindow = null;
            if (infoWindowAdapter != null) {
                infoWindow = infoWindowAdapter.getInfoWindow(marker);
                if (infoWindow == null) infoWindow = infoWindowAdapter.getInfoContents(marker);
            }
        }
        return consumed;
    }

    /** The marker whose info window is shown, or null. */
    public Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    /** The view the adapter gave for the shown info window, or null (none shown, or the default window). */
    public View getInfoWindow() {
        return infoWindow;
    }
}
