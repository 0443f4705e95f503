// Stand-in for fused location (play-services-location ≤ 20, not the real SDK): the fused provider is a device service, so this hands on to android.location.LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Fused location over the platform LocationManager: high accuracy listens to the GPS and network
 * providers, other priorities to the network provider; lastLocation is the newest last known
 * location among them. A missing permission fails the task with the SecurityException.
 */
public class FusedLocationProviderClient {
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        try {
            Location newest = null;
            for (String provider : providers(LocationRequest.PRIORITY_HIGH_ACCURACY)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (newest == null || l.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos()
                        || (l.getElapsedRealtimeNanos() == newest.getElapsedRealtimeNanos() && l.getTime() > newest.getTime()))) {
                    newest = l;
                }
            }
            return Tasks.forResult(newest);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /** Registers the callback (replacing an earlier registration of it); updates arrive on the looper's thread. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (looper == null) looper = Looper.myLooper();
        if (looper == null) throw new IllegalStateException("looper is null and the calling thread has none");
        removeLocationUpdates(callback);
        android.location.LocationRequest platformRequest = new android.location.LocationRequest.Builder(request.getInterval())
                .setMinUpdateIntervalMillis(Math.min(request.getFastestInterval(), request.getInterval()))
                .setQuality(request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                        ? android.location.LocationRequest.QUALITY_HIGH_ACCURACY
                        : android.location.LocationRequest.QUALITY_BALANCED_POWER_ACCURACY)
                .build();
        Handler handler = new Handler(looper);
        Executor executor = handler::post;
        List<LocationListener> listeners = new ArrayList<>();
        try {
            for (String provider : providers(request.getPriority())) {
                // With high accuracy, the GPS and network providers each get their own listener on
                // this one callback, so the callback may receive updates from both providers at
                // their own rates, each wrapped as a separate one-location LocationResult. The
                // real fused provider instead merges its sources into a single stream of results.
                LocationListener listener = location -> callback.onLocationResult(new LocationResult(location));
                manager.requestLocationUpdates(provider, platformRequest, executor, listener);
                listeners.add(listener);
            }
        } catch (SecurityException e) {
            for (LocationListener listener : listeners) manager.removeUpdates(listener);
            return Tasks.forException(e);
        }
        synchronized (callback) {
            callback.manager = manager;
            callback.listeners = listeners;
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationManager registeredWith;
        List<LocationListener> listeners;
        synchronized (callback) {
            registeredWith = callback.manager;
            listeners = callback.listeners;
            callback.manager = null;
            callback.listeners = null;
        }
        if (listeners != null) {
            for (LocationListener listener : listeners) registeredWith.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    private List<String> providers(int priority) {
        List<String> wanted = priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                : Arrays.asList(LocationManager.NETWORK_PROVIDER);
        List<String> present = new ArrayList<>(wanted);
        present.retainAll(manager.getAllProviders());
        return present;
    }
}
