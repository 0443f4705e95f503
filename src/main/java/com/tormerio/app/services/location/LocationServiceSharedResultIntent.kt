/*
 * Outcomes reported after location events are handled, each a subtype of the app's MVI Intent.
 * They keep success, failure and null results apart for last-location lookups and for
 * fused-provider updates.
 */
package com.tormerio.app.services.location

import android.app.Activity
import android.location.Location
import com.tormerio.app.mvi.Intent

sealed class LocationServiceSharedResultIntent : Intent() {
    /**
     * Passes the Activity from OnInitLocationService on with the result.
     */
    data class OnInitLocationServiceResultIntent(
        val activity: Activity
    ) : LocationServiceSharedResultIntent()

    object OnRequestLocationResultIntent : LocationServiceSharedResultIntent()

    object OnFailureRequestPermissionsResultIntent : LocationServiceSharedResultIntent()

    /**
     * Carries the location found by the last-location lookup; the value may be null.
     */
    data class OnSuccessGetLastLocationResultIntent(
        val location: Location?
    ) : LocationServiceSharedResultIntent()

    data class OnSuccessFusedLocationProviderResultIntent(
        val location: Location?
    ) : LocationServiceSharedResultIntent()

    object OnFailureGetLastLocationResultIntent : LocationServiceSharedResultIntent()

    /**
     * Signals that the GPS service has to be turned on.
     */
    object OnRequestGPSServiceTurnOn : LocationServiceSharedResultIntent()

    object OnNullGetLastLocationResultIntent : LocationServiceSharedResultIntent()

    object OnFailureFusedLocationProviderResultIntent : LocationServiceSharedResultIntent()
}
