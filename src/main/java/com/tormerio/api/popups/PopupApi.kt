/*
 * Declares the Retrofit calls for a user's popups, each taking the Authorization header and
 * userId. One lists the popups and the other reports a popup as shown. Both return a Call that
 * runs only when executed or enqueued.
 */
package com.tormerio.api.popups

import com.tormerio.io.Message
import com.tormerio.io.popups.Popup
import com.tormerio.io.popups.ShowedPopupRequest
import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PopupApi {

    @GET("/th-app/users/{userId}/popups")
    fun getPopupsByUser(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long
    ): Call<Message<ArrayList<Popup>>>

    /**
     * popupId goes into the path while ShowedPopupRequest is the body, and the reply wraps a
     * single Popup.
     */
    @POST("/th-app/users/{userId}/popups/{popupId}")
    fun showedPopupByUser(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Path(value = "popupId") popupId: Long,
        @Body showedPopupRequest: ShowedPopupRequest
    ): Call<Message<Popup>>

}
