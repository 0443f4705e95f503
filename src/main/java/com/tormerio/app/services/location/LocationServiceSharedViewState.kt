/*
 * One immutable snapshot of location state: the intent the view should act on next, the latest
 * outcome, and the kept activity and client.
 */
package com.tormerio.app.services.location

import android.app.Activity
import com.google.android.gms.location.FusedLocationProviderClient

data class LocationServiceSharedViewState(
    val nextIntent: LocationServiceSharedIntent = LocationServiceSharedIntent.NoIntent,
    val currentState: LocationServiceSharedState = LocationServiceSharedState.NoState,
    val activity: Activity? = null,
    val fusedLocationClient: FusedLocationProviderClient? = null
)
