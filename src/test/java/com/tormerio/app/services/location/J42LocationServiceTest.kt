package com.tormerio.app.services.location

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.location.LocationRequest
import com.tormerio.app.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job J42: the location service asks for location updates on its start action, drops them and stops itself on its stop action, and asks for nothing on another. */
@RunWith(RobolectricTestRunner::class)
class J42LocationServiceTest {

    @Test
    fun startAsksForUpdatesAndStopDropsThemAndStops() {
        val app = RuntimeEnvironment.getApplication()
        // Both location permissions are granted before the service starts, since asking for
        // updates needs them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // Collects requests from both GPS and network, so an empty list means nothing is asked of
        // either provider.
        fun requests() = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).flatMap { locations.getLocationRequests(it) }

        // The manifest declares it, so Android resolves the start intent to it and starts it.
        val start = Intent(Constants.ACTION_START_LOCATION_SERVICE).setClass(app, LocationService::class.java)
        assertNotNull(app.packageManager.resolveService(start, 0))
        val service = Robolectric.buildService(LocationService::class.java, start).create().startCommand(0, 1)
        // single() fails if a start left more than one GPS request or none; the request asks for
        // 4000 ms updates at high accuracy.
        val request = locations.getLocationRequests(LocationManager.GPS_PROVIDER).single()
        assertEquals(4000L, request.intervalMillis)
        assertEquals(LocationRequest.QUALITY_HIGH_ACCURACY, request.quality)

        // The stop action goes to the same service instance as a second start (id 2).
        service.withIntent(Intent(Constants.ACTION_STOP_LOCATION_SERVICE)).startCommand(0, 2)
        assertTrue(requests().isEmpty())
        assertTrue(shadowOf(service.get()).isStoppedBySelf)

        // A new service given an unknown action must neither ask for updates nor stop itself.
        val other = Robolectric.buildService(LocationService::class.java, Intent("otherAction")).create().startCommand(0, 1)
        assertTrue(requests().isEmpty())
        assertFalse(shadowOf(other.get()).isStoppedBySelf)
    }
}
