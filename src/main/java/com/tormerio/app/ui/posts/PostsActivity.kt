/*
 * Hosts the posts screen and acts as the location source for PostsSharedViewModel. It observes the
 * view model's state and, depending on the next intent, either checks the fine-location permission
 * or fetches a location. Once permission is held, whether already or after the request result, the
 * activity sends OnGetLocation back. Fetching tries the cached last location first and falls back
 * to high-accuracy updates, which stop after the first fix. Results and failures return to the
 * view model as intents, and updates are removed in onDestroy.
 */
package com.tormerio.app.ui.posts

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R
import com.tormerio.app.ui.posts.sharedviewmodel.PostsSharedIntent
import com.tormerio.app.ui.posts.sharedviewmodel.PostsSharedViewModel
import com.tormerio.app.ui.posts.sharedviewmodel.PostsSharedViewState
import kotlin.jvm.JvmStatic

class PostsActivity : DesignSupportActivity() {
    /**
     * Obtained through viewModels(), so the same instance survives configuration changes of this
     * activity.
     */
    private val viewModel: PostsSharedViewModel by viewModels()
    /**
     * Assigned in onCreate before the observer is registered, and getLastLocation depends on that
     * order.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    companion object {
        /**
         * Passed to requestPermissions and matched in onRequestPermissionsResult, so both uses
         * must keep this value.
         */
        const val MY_PERMISSIONS_REQUEST_LOCATION = 99
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PostsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotions, R.layout.app_toolbar_title)

        // Added only on first creation, because after recreation the fragment manager restores the
        // fragment and adding it again would stack a duplicate.
        if (savedInstanceState == null) addFragment(R.id.container, PostsFragment.newInstance())
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Each emitted state is handled by its nextIntent alone, and intents other than these two
        // are ignored here.
        viewModel.viewState.observe(this, { viewState: PostsSharedViewState ->
            when (viewState.nextIntent) {
                is PostsSharedIntent.OnCheckLocationPermission -> checkLocationPermission()
                is PostsSharedIntent.OnGetLastLocation -> getLastLocation()
                else -> {}
            }
        })
    }

    private fun startLocationService() {
        // Asks for a fix every 4000 ms and accepts fixes as close as 2000 ms apart.
        val locationRequest = LocationRequest().apply {
            interval = 4000
            fastestInterval = 2000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // Callbacks run on the main looper, so locationBack reaches the view model on the UI
        // thread.
        LocationServices.getFusedLocationProviderClient(this)
            .requestLocationUpdates(locationRequest, locationBack, Looper.getMainLooper())
    }

    private fun stopLocationService() {
        LocationServices.getFusedLocationProviderClient(this)
            .removeLocationUpdates(locationBack)
    }

    override fun onDestroy() {
        // Removes the callback before teardown so no result reaches a destroyed activity.
        stopLocationService()
        super.onDestroy()
    }

    /**
     * Kept as a single field so the same object is used both to register and to remove updates.
     */
    private val locationBack: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            // A non-null fix is reported and updates stop, so the callback acts only once. A null
            // result is reported as a failure while updates keep running.
            if (locationResult != null && locationResult.lastLocation != null) {
                viewModel.onIntent(PostsSharedIntent.OnSuccessGetLastLocation(locationResult.lastLocation))
                stopLocationService()
            } else {
                viewModel.onIntent(PostsSharedIntent.OnFailureGetLastLocation)
            }

        }
    }

    /**
     * A null cached location (no recent fix) or a failed task both fall back to active updates.
     */
    private fun getLastLocation() {
        fusedLocationClient.lastLocation
            .addOnSuccessListener {
                if (it != null) {
                    viewModel.onIntent(PostsSharedIntent.OnSuccessGetLastLocation(it))
                } else {
                    startLocationService()
                }
            }.addOnFailureListener {
                startLocationService()
            }
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts a request and
     * returns false, and the answer arrives later in onRequestPermissionsResult.
     */
    private fun checkLocationPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                AlertDialog.Builder(this)
                    .setMessage("THMX App requiere conocer tu ubicación para ofrecerte una mejor experiencia")
                    .setPositiveButton("Continuar", DialogInterface.OnClickListener { d, i ->
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), MY_PERMISSIONS_REQUEST_LOCATION)
                    }).create().show()
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), MY_PERMISSIONS_REQUEST_LOCATION)
            }
            return false
        }
        // The permission is already held, so the view model can proceed without a request.
        viewModel.onIntent(PostsSharedIntent.OnGetLocation)
        return true
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_LOCATION -> {
                // grantResults can be empty when the request is interrupted, and that case falls
                // through to the failure branch.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        viewModel.onIntent(PostsSharedIntent.OnGetLocation)
                    }
                } else {
                    // A denial or an empty result is reported so the view model can handle the
                    // missing location.
                    viewModel.onIntent(PostsSharedIntent.OnFailureRequestPermissionsResult)
                }
            }
        }
    }


}
