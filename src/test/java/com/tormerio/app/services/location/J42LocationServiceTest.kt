package com.tormerio.app.services.location

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.app.utils.Constants
import com.tormerio.stubs.backend.BackendServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job J42: the location service, started with its start action, reports the location to the backend; the stop action stops it. */
@RunWith(RobolectricTestRunner::class)
class J42LocationServiceTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun startReportsTheLocationAndStopStops() {
        Journey.signIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val controller = Robolectric.buildService(LocationService::class.java, Intent(Constants.ACTION_START_LOCATION_SERVICE)).create()
        controller.withIntent(Intent(Constants.ACTION_START_LOCATION_SERVICE)).startCommand(0, 1)

        val here = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 19.4270
            longitude = -99.1677
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(here)
        Journey.waitFor { BackendServer.userLocation(1) != null }
        assertArrayEquals(doubleArrayOf(19.4270, -99.1677), BackendServer.userLocation(1), 1e-6)

        controller.withIntent(Intent(Constants.ACTION_STOP_LOCATION_SERVICE)).startCommand(0, 2)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }
}
