/*
 * Turns location intents from the view into a stream of view states. Each handled intent posts an
 * Lce-wrapped result to resultIntent, either at once or later from a fused location task listener
 * or the update callback. viewState runs every posted result through the reducer, which copies
 * currentViewState and stores the copy back, so fields it does not overwrite carry over.
 * OnInitLocationService has to run first: getLastLocation does nothing and start and stop need the
 * stored activity until the reducer has saved it. Some results act by setting nextIntent, such as
 * a permission check or turning on GPS, which the view then carries out.
 */
package com.tormerio.app.services.location

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.location.Location
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.tormerio.app.mvi.Lce

class LocationServiceViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Single input stream of results: successes and requests for the view go in as Content,
     * failures as Error, and the reducer branches on that wrapper first.
     */
    private val resultIntent = MutableLiveData<Lce<LocationServiceSharedResultIntent>>()
    /**
     * The last reduced state and the base of every copy; it keeps the activity and client between
     * results and is written only by the reducer.
     */
    private var currentViewState = LocationServiceSharedViewState()

    /**
     * The map runs the reducer only while viewState has an active observer, so currentViewState,
     * including the activity, is only updated while something observes it.
     */
    val viewState: LiveData<LocationServiceSharedViewState> =
        Transformations.map(resultIntent) { resultIntent(it) }

    /**
     * One shared instance, so stopLocationService and onCleared remove the same registration that
     * startLocationService added; it fires once per delivered batch.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            // A batch with a lastLocation becomes a success state carrying that Location; a
            // missing batch or location becomes the fused-provider failure state.
            if (locationResult != null && locationResult.lastLocation != null)
                resultIntent.value = Lce.Content(
                    LocationServiceSharedResultIntent.OnSuccessFusedLocationProviderResultIntent(locationResult.lastLocation)
                )
            else
                resultIntent.value = Lce.Error(LocationServiceSharedResultIntent.OnFailureFusedLocationProviderResultIntent)
        }
    }

    /**
     * Intents not listed here, such as NoIntent, OnCheckLocationPermission and OnTurnOnGPSService,
     * fall into the empty else and are ignored.
     */
    fun onIntent(intent: LocationServiceSharedIntent) {
        when (intent) {
            is LocationServiceSharedIntent.OnInitLocationService -> initLocationService(intent.activity)
            LocationServiceSharedIntent.OnRequestLocation -> requestLocation()
            LocationServiceSharedIntent.OnGetLastLocation -> getLastLocation()
            LocationServiceSharedIntent.OnStartLocationService -> startLocationService()
            LocationServiceSharedIntent.OnStopLocationService -> stopLocationService()
            LocationServiceSharedIntent.OnFailureRequestPermissions -> onFailureRequestPermissions()
            LocationServiceSharedIntent.OnFailureGetLastLocation -> onFailureGetLastLocation()
            LocationServiceSharedIntent.OnRequestTurnOnGPSService -> onRequestTurnOnGps()
            else -> {}
        }
    }

    // Reduces a result into the next view state; activity and client are kept unless the service is initialised.
    private fun resultIntent(resultIntent: Lce<LocationServiceSharedResultIntent>) =
        when (resultIntent) {
            is Lce.Loading -> currentViewState.copy(
                nextIntent = LocationServiceSharedIntent.NoIntent,
                currentState = LocationServiceSharedState.NoState
            )
            is Lce.Content -> {
                // Init stores the activity and builds the client from it; location results carry
                // their Location in currentState; the other listed results only set nextIntent.
                when (resultIntent.packet) {
                    is LocationServiceSharedResultIntent.OnInitLocationServiceResultIntent -> currentViewState.copy(
                        nextIntent = LocationServiceSharedIntent.NoIntent,
                        currentState = LocationServiceSharedState.OnSuccessInitLocationService,
                        activity = resultIntent.packet.activity,
                        fusedLocationClient = LocationServices.getFusedLocationProviderClient(resultIntent.packet.activity)
                    )
                    // Nothing is queried yet: the view is told to check permission and is expected
                    // to send a later intent such as OnGetLastLocation or
                    // OnFailureRequestPermissions.
                    LocationServiceSharedResultIntent.OnRequestLocationResultIntent -> currentViewState.copy(
                        nextIntent = LocationServiceSharedIntent.OnCheckLocationPermission,
                        currentState = LocationServiceSharedState.NoState
                    )
                    is LocationServiceSharedResultIntent.OnSuccessGetLastLocationResultIntent -> currentViewState.copy(
                        nextIntent = LocationServiceSharedIntent.NoIntent,
                        currentState = LocationServiceSharedState.OnSuccessGetLastLocationState(resultIntent.packet.location)
                    )
                    is LocationServiceSharedResultIntent.OnSuccessFusedLocationProviderResultIntent -> currentViewState.copy(
                        nextIntent = LocationServiceSharedIntent.NoIntent,
                        currentState = LocationServiceSharedState.OnSuccessFusedLocationProviderState(resultIntent.packet.location)
                    )
                    LocationServiceSharedResultIntent.OnRequestGPSServiceTurnOn -> currentViewState.copy(
                        nextIntent = LocationServiceSharedIntent.OnTurnOnGPSService,
                        currentState = LocationServiceSharedState.NoState
                    )
                    else -> currentViewState.copy(
                        nextIntent = LocationServiceSharedIntent.NoIntent,
                        currentState = LocationServiceSharedState.NoState
                    )
                }
            }
            is Lce.Error -> {
                // Each failure result maps to its own failure state with nextIntent cleared; any
                // other packet resets both fields to their empty values.
                when (resultIntent.packet) {
                    LocationServiceSharedResultIntent.OnFailureGetLastLocationResultIntent -> currentViewState.copy(
                        nextIntent = LocationServiceSharedIntent.NoIntent,
                        currentState = LocationServiceSharedState.OnFailureGetLastLocationState
                    )
                    LocationServiceSharedResultIntent.OnNullGetLastLocationResultIntent -> currentViewState.copy(
                        nextIntent = LocationServiceSharedIntent.NoIntent,
                        currentState = LocationServiceSharedState.OnNullGetLastLocationState
                    )
                    LocationServiceSharedResultIntent.OnFailureFusedLocationProviderResultIntent -> currentViewState.copy(
                        nextIntent = LocationServiceSharedIntent.NoIntent,
                        currentState = LocationServiceSharedState.OnFailureFusedLocationProviderState
                    )
                    LocationServiceSharedResultIntent.OnFailureRequestPermissionsResultIntent -> currentViewState.copy(
                        nextIntent = LocationServiceSharedIntent.NoIntent,
                        currentState = LocationServiceSharedState.OnFailureRequestPermissionState
                    )
                    else -> currentViewState.copy(
                        nextIntent = LocationServiceSharedIntent.NoIntent,
                        currentState = LocationServiceSharedState.NoState
                    )
                }
            }
        }.also { currentViewState = it }

    /**
     * Does nothing when no client has been stored, that is before init has been reduced; results
     * arrive through the task listeners below.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation()
    {
        currentViewState.fusedLocationClient
            ?.lastLocation
            ?.addOnSuccessListener(object : OnSuccessListener<Location> {
                override fun onSuccess(location: Location?) {
                    // A successful task can still give no Location, which is reported as the
                    // separate null state rather than as a failure.
                    if (location != null)
                        resultIntent.value = Lce.Content(
                            LocationServiceSharedResultIntent.OnSuccessGetLastLocationResultIntent(
                                location
                            )
                        )
                    else
                        onNullLastLocation()
                }
            })
            ?.addOnFailureListener(object : OnFailureListener {
                // The exception is dropped; every kind of failure becomes the same failure state.
                override fun onFailure(it: Exception) {
                    onFailureGetLastLocation()
                }
            })
    }

    private fun initLocationService(activity: Activity)
    {
        // Only the activity is passed on; the reducer creates the client from it and stores both.
        resultIntent.value = Lce.Content(LocationServiceSharedResultIntent.OnInitLocationServiceResultIntent(activity))
    }

    private fun requestLocation()
    {
        // The reducer turns this into a nextIntent asking the view to check location permission.
        resultIntent.value = Lce.Content(LocationServiceSharedResultIntent.OnRequestLocationResultIntent)
    }

    private fun onFailureRequestPermissions()
    {
        resultIntent.value = Lce.Error(LocationServiceSharedResultIntent.OnFailureRequestPermissionsResultIntent)
    }

    private fun onFailureGetLastLocation()
    {
        resultIntent.value = Lce.Error(LocationServiceSharedResultIntent.OnFailureGetLastLocationResultIntent)
    }

    private fun onNullLastLocation()
    {
        resultIntent.value = Lce.Error(LocationServiceSharedResultIntent.OnNullGetLastLocationResultIntent)
    }

    @SuppressLint("MissingPermission")
    private fun startLocationService()
    {
        // Uses the main looper so the callback runs on the main thread, where it may set the
        // LiveData value directly.
        LocationRequest()
            .apply {
                // Values are in milliseconds: updates are wanted about every 4 s but may arrive as
                // often as every 2 s when available.
                interval = 4000
                fastestInterval = 2000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            .let { locationRequest ->
                LocationServices
                    .getFusedLocationProviderClient(currentViewState.activity!!)
                    .requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            }
    }

    /**
     * Removal is matched by the shared callback, so a client freshly obtained from the stored
     * activity can undo the earlier request.
     */
    private fun stopLocationService()
    {
        LocationServices
            .getFusedLocationProviderClient(currentViewState.activity!!)
            .removeLocationUpdates(locationCallback)
    }

    override fun onCleared()
    {
        // Updates are removed only if an activity was stored; otherwise start could not have
        // registered the callback.
        currentViewState.activity?.let {
            LocationServices.getFusedLocationProviderClient(it).removeLocationUpdates(locationCallback)
        }
        super.onCleared()
    }

    private fun onRequestTurnOnGps()
    {
        // The reducer sets nextIntent to OnTurnOnGPSService so the view shows the prompt to turn
        // on GPS.
        resultIntent.value = Lce.Content(LocationServiceSharedResultIntent.OnRequestGPSServiceTurnOn)
    }
}
