// Stand-in for Google Maps (play-services-maps, not the real SDK): the real map is a renderer fed by a remote service, so this one keeps its markers and camera as plain state.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
