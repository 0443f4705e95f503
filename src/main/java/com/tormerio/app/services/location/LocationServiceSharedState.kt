/*
 * States that the location feature exposes, with NoState as the empty starting value.
 */
package com.tormerio.app.services.location

import android.location.Location

sealed class LocationServiceSharedState {
    object NoState : LocationServiceSharedState()

    object OnSuccessInitLocationService : LocationServiceSharedState()

    object OnFailureRequestPermissionState : LocationServiceSharedState()

    /**
     * The location defaults to null, so this state can be created without an argument.
     */
    data class OnSuccessGetLastLocationState(
        val location: Location? = null
    ) : LocationServiceSharedState()

    /**
     * Holds a location from fused-provider updates, which also defaults to null.
     */
    data class OnSuccessFusedLocationProviderState(
        val location: Location? = null
    ) : LocationServiceSharedState()

    object OnFailureGetLastLocationState : LocationServiceSharedState()

    object OnNullGetLastLocationState: LocationServiceSharedState()

    object OnFailureFusedLocationProviderState: LocationServiceSharedState()
}
