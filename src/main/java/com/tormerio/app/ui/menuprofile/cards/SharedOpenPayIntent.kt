/*
 * Intents for the shared OpenPay client flow: create a client for a given user, update the user's
 * client, and report success or a create error.
 */
package com.tormerio.app.ui.menuprofile.cards

import com.tormerio.app.mvi.Intent
import com.tormerio.io.User

sealed class SharedOpenPayIntent : Intent() {
    object NoIntent : SharedOpenPayIntent()
    data class CreateClient(val user: User) : SharedOpenPayIntent()
    object UpdateUserClient : SharedOpenPayIntent()
    object ClientFlowSuccess : SharedOpenPayIntent()
    object OnErrorAtCreateClient: SharedOpenPayIntent()
}
