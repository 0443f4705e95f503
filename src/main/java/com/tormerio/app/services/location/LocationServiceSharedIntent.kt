/*
 * Input events for the location feature, each a subtype of the app's MVI Intent. Most are
 * parameterless singletons. NoIntent stands for the absence of an event.
 */
package com.tormerio.app.services.location

import android.app.Activity
import com.tormerio.app.mvi.Intent

sealed class LocationServiceSharedIntent : Intent() {
    object NoIntent : LocationServiceSharedIntent()

    /**
     * Only this event carries data: the Activity that initialization needs.
     */
    data class OnInitLocationService(
        val activity: Activity
    ) : LocationServiceSharedIntent()

    object OnRequestLocation : LocationServiceSharedIntent()

    object OnCheckLocationPermission : LocationServiceSharedIntent()

    object OnGetLastLocation : LocationServiceSharedIntent()

    object OnStartLocationService : LocationServiceSharedIntent()

    object OnStopLocationService : LocationServiceSharedIntent()

    object OnFailureGetLastLocation : LocationServiceSharedIntent()

    object OnFailureRequestPermissions : LocationServiceSharedIntent()

    object OnRequestTurnOnGPSService : LocationServiceSharedIntent()

    object OnTurnOnGPSService : LocationServiceSharedIntent()
}
