/*
 * An open base activity that gets the user's fine-location permission and location settings in
 * place, with a view model deciding each step. In onCreate it observes the view model's viewState
 * and acts on its nextIntent: it checks the permission, passes OnGetLastLocation back to the view
 * model, or shows a dialog that opens the system location settings. It then sends
 * OnInitLocationService with itself. Both the already-granted path in checkLocationPermission and
 * the granted result in onRequestPermissionsResult ask for the last location, then report GPS
 * being off if it is. A denied or cancelled request is reported as OnFailureRequestPermissions.
 */
package com.tormerio.app.core

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.app.services.location.LocationServiceSharedIntent
import com.tormerio.app.services.location.LocationServiceViewModel
import com.tormerio.app.utils.Utils

open class LocationActivity : DesignSupportActivity() {

    /**
     * Scoped to this activity by viewModels(), so the same instance and its viewState outlive
     * configuration changes and the observer below is attached to it again.
     */
    private val viewModel: LocationServiceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only three nextIntent types cause a reaction here; any other value, including one the
        // view model handles on its own, falls through to the empty else.
        viewModel.viewState.observe(this, Observer {
            when(it.nextIntent){
                is LocationServiceSharedIntent.OnCheckLocationPermission -> {
                    checkLocationPermission()
                }
                is LocationServiceSharedIntent.OnGetLastLocation -> {
                    // The view model does the location work itself; the activity only passes the
                    // intent back, so a state carrying OnGetLastLocation becomes a call into the
                    // view model.
                    viewModel.onIntent(it.nextIntent)
                }
                is LocationServiceSharedIntent.OnTurnOnGPSService -> {
                    goToGpsSettingSettings()
                }
                else -> {}
            }
        })

        // Sent after the observer is attached, so any state the view model produces while starting
        // is routed through the when above.
        viewModel.onIntent(LocationServiceSharedIntent.OnInitLocationService(this))
    }

    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // When the system says a rationale should be shown, the request waits behind the
            // dialog below; otherwise it goes out right away.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // Not cancelable, so the only way out is Continuar, which makes the same request
                // as the else branch.
                AlertDialog.Builder(this)
                    .setMessage("THMX App requiere conocer tu ubicación para ofrecerte una mejor experiencia")
                    .setPositiveButton("Continuar", object : DialogInterface.OnClickListener {
                        override fun onClick(dialogInterface: DialogInterface, i: Int) {
                            //Prompt the user once explanation has been shown
                            ActivityCompat.requestPermissions(
                                this@LocationActivity,
                                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                                MY_PERMISSIONS_REQUEST_LOCATION
                            )
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show()

            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                    MY_PERMISSIONS_REQUEST_LOCATION
                )
            }
        } else {
            // Already granted: the last location is requested before the GPS check, so it is asked
            // for even when GPS is off.
            viewModel.onIntent(LocationServiceSharedIntent.OnGetLastLocation)

            if (!Utils.gpsIsTurnOn(this)){
                viewModel.onIntent(LocationServiceSharedIntent.OnRequestTurnOnGPSService)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_LOCATION -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty() &&
                            grantResults[0] == PackageManager.PERMISSION_GRANTED)
                ) {
                    // The live permission is checked again; if it says not granted here, no intent
                    // at all is sent.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {

                        viewModel.onIntent(LocationServiceSharedIntent.OnGetLastLocation)

                        if (!Utils.gpsIsTurnOn(this)){
                            viewModel.onIntent(LocationServiceSharedIntent.OnRequestTurnOnGPSService)
                        }
                    }
                } else {
                    viewModel.onIntent(LocationServiceSharedIntent.OnFailureRequestPermissions)
                }
                // Only MY_PERMISSIONS_REQUEST_LOCATION is handled; results for any other request
                // code are ignored.
                return
            }
        }
    }

    private fun goToGpsSettingSettings() {
        // Unlike the rationale dialog this one stays cancelable, so dismissing it opens nothing
        // and sends nothing to the view model.
        AlertDialog.Builder(this)
            .setMessage("THMX App requiere habilitar tu servicio de localización para ofrecerte una mejor experiencia")
            .setPositiveButton("Continuar", object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                }
            })
            .create()
            .show()
    }

    companion object {
        /**
         * Sent with both requestPermissions calls and matched again in onRequestPermissionsResult.
         */
        const val MY_PERMISSIONS_REQUEST_LOCATION = 99
    }

}
