/*
 * Mutable state the view model updates in place: nextIntent names the follow-up step and client
 * holds the created customer.
 */
package com.tormerio.app.ui.menuprofile.cards

import com.google.android.gms.location.FusedLocationProviderClient
import com.tormerio.io.client.Client

data class SharedOpenPayViewState(
        var nextIntent: SharedOpenPayIntent = SharedOpenPayIntent.NoIntent,
        var client: Client? = null,
        var isLoading: Boolean = false,
        var fusedLocationClient: FusedLocationProviderClient? = null)
