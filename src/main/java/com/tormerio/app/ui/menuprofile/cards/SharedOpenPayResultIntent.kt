/*
 * Result packets posted by the customer-create and user-update callbacks in
 * SharedOpenPayViewModel. Failure marks a thrown call and Error an error response. Only the create
 * success carries the returned Client.
 */
package com.tormerio.app.ui.menuprofile.cards

import com.tormerio.app.mvi.Intent
import com.tormerio.io.client.Client

sealed class SharedOpenPayResultIntent : Intent() {

    data class OnCreateClientSuccessResultIntent(val client: Client) : SharedOpenPayResultIntent()

    object OnCreateClientFailureResultIntent : SharedOpenPayResultIntent()

    object OnCreateClientErrorResultIntent : SharedOpenPayResultIntent()

    object OnUpdateUserSuccessResultIntent : SharedOpenPayResultIntent()

    object OnUpdateUserFailureResultIntent : SharedOpenPayResultIntent()

    object OnUpdateUserErrorResultIntent : SharedOpenPayResultIntent()
}
