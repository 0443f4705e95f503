/*
 * Starts and stops fused location updates according to the action string of each start intent.
 * onStartCommand sends "startLocationService" to a request for high-accuracy updates and
 * "stopLocationService" to removal of those updates followed by stopSelf. The one callback field
 * is shared by the request and both removal paths. onDestroy removes the callback again, so
 * updates stop even when no stop action arrives.
 */
package com.tormerio.app.services.location

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class LocationService : Service() {

    /**
     * The request and both removals use this same instance, because updates are removed by
     * matching the callback that registered them.
     */
    private val locationBack: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            // The latest location is read but not used yet
            locationResult?.lastLocation
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Throwing here means the service can only be started with intents, never bound.
        throw UnsupportedOperationException()
    }

    override fun onDestroy() {
        LocationServices.getFusedLocationProviderClient(this@LocationService)
            .removeLocationUpdates(locationBack)
        super.onDestroy()
    }

    private fun startLocationService() =
        LocationRequest().let { locationRequest ->
            locationRequest.interval = 4000
            // Updates are asked for every 4000 ms but may arrive as often as every 2000 ms when
            // they are available sooner.
            locationRequest.fastestInterval = 2000
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            // Passing the main looper makes the callback run on the main thread.
            LocationServices.getFusedLocationProviderClient(this@LocationService)
                .requestLocationUpdates(
                    locationRequest,
                    locationBack,
                    Looper.getMainLooper()
                )
        }

    private fun stopLocationService() =
        LocationServices.getFusedLocationProviderClient(this@LocationService)
            .removeLocationUpdates(
                locationBack
            ).run {
                // stopSelf runs as soon as removal has been requested; it does not wait for the
                // returned task to finish.
                stopSelf()
            }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int = intent.let { startIntent ->
        when (startIntent?.action) {
            "startLocationService" -> startLocationService()
            "stopLocationService" -> stopLocationService()
            else -> Unit
        }
        // Any other action, or a null intent, does nothing, and the base Service supplies the
        // return value in every case.
        super.onStartCommand(startIntent, flags, startId)
    }
}
