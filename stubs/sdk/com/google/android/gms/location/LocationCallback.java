// Stand-in for fused location (play-services-location ≤ 20, not the real SDK): the fused provider is a device service, so this hands on to android.location.LocationManager.
package com.google.android.gms.location;

import android.location.LocationListener;
import android.location.LocationManager;
import java.util.List;

/** Receives updates; while registered it holds the platform listeners that feed it. */
public class LocationCallback {
    LocationManager manager;
    List<LocationListener> listeners;

    public void onLocationResult(LocationResult result) {}
}
