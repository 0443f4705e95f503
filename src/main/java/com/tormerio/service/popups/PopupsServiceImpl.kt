/*
 * Implements the popup operations by sending Retrofit calls through the shared PopupHttpClient and
 * routing each outcome to the caller's listener. Both methods follow one path: the session token
 * is prefixed with Bearer and the call is enqueued asynchronously. A 2xx response goes to
 * onSuccess, and a non-2xx body is parsed into ErrorResponse for onError. Transport errors and
 * parsing errors go to onFailure.
 */
package com.tormerio.service.popups

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.api.popups.PopupHttpClient
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.popups.Popup
import com.tormerio.io.popups.ShowedPopupRequest

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PopupsServiceImpl private constructor(): PopupsService {

    companion object {
        /**
         * This is the single, lazily created instance; the private constructor makes it the only
         * way to obtain the service.
         */
        val INSTANCE: PopupsServiceImpl by lazy { PopupsServiceImpl() }
    }

    override fun getPopupsByUser(jwtSession: String, userId: Long, serviceListener: PopupsService.GetPopupsServiceListener) {
        // enqueue returns at once; the listener is called later from one of the two callbacks
        // below.
        PopupHttpClient.INSTANCE.api().getPopupsByUser("Bearer $jwtSession", userId).enqueue(object: Callback<Message<ArrayList<Popup>>> {
            override fun onFailure(call: Call<Message<ArrayList<Popup>>>, t: Throwable) {
                serviceListener.onFailure(t)
            }

            override fun onResponse(call: Call<Message<ArrayList<Popup>>>, response: Response<Message<ArrayList<Popup>>>) {
                if (response.isSuccessful) {
                    // The whole Response is passed rather than just the body, so the listener can
                    // also read status and headers.
                    serviceListener.onSuccess(response)
                } else {
                    try {
                        val mapper = ObjectMapper()
                        val errorResponse =
                            mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                        serviceListener.onError(errorResponse)
                    } catch (ex: Throwable) {
                        serviceListener.onFailure(ex)
                    }
                }
            }

        })
    }

    override fun showedPopupByUser(
        jwtSession: String,
        userId: Long,
        popupId: Long,
        showedPopupRequest: ShowedPopupRequest,
        serviceListener: PopupsService.ShowPopupServiceListener
    ) {
        // Same flow as getPopupsByUser; userId, popupId and the request body are all handed to the
        // API call.
        PopupHttpClient.INSTANCE.api().showedPopupByUser("Bearer $jwtSession", userId, popupId, showedPopupRequest).enqueue(object: Callback<Message<Popup>> {
            override fun onFailure(call: Call<Message<Popup>>, t: Throwable) {
                serviceListener.onFailure(t)
            }

            override fun onResponse(call: Call<Message<Popup>>, response: Response<Message<Popup>>) {
                if (response.isSuccessful) {
                    serviceListener.onSuccess(response)
                } else {
                    try {
                        val mapper = ObjectMapper()
                        val errorResponse =
                            mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                        serviceListener.onError(errorResponse)
                    } catch (ex: Throwable) {
                        serviceListener.onFailure(ex)
                    }
                }
            }

        })
    }

}
