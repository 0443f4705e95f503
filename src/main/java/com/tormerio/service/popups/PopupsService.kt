/*
 * Declares the asynchronous popup operations: fetching a user's popups and marking one popup as
 * shown. Each operation reports its outcome through a listener typed with the success body and
 * ErrorResponse.
 */
package com.tormerio.service.popups

import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.popups.Popup
import com.tormerio.io.popups.ShowedPopupRequest
import com.tormerio.service.BaseServiceListener

import java.util.ArrayList

interface PopupsService {
    fun getPopupsByUser(jwtSession: String, userId: Long, serviceListener: GetPopupsServiceListener)
    fun showedPopupByUser(
        jwtSession: String,
        userId: Long,
        popupId: Long,
        showedPopupRequest: ShowedPopupRequest,
        serviceListener: ShowPopupServiceListener
    )

    /**
     * On success this listener gets a Message wrapping the list of popups, while the showed-popup
     * listener gets a Message with the single Popup.
     */
    interface GetPopupsServiceListener: BaseServiceListener<Message<ArrayList<Popup>>, ErrorResponse>
    interface ShowPopupServiceListener: BaseServiceListener<Message<Popup>, ErrorResponse>
}
