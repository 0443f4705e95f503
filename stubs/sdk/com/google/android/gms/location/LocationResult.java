// Stand-in for fused location (play-services-location ≤ 20, not the real SDK): the fused provider is a device service, so this hands on to android.location.LocationManager.
package com.google.android.gms.location;

import android.location.Location;

/** One delivery of location updates: here, the one location that the provider reported. */
public final class LocationResult {
    private final Location location;

    LocationResult(Location location) {
        this.location = location;
    }

    public Location getLastLocation() {
        return location;
    }
}
