/*
 * Implements EventsService by issuing an asynchronous Retrofit call through EventsHttpClient and
 * routing its outcome to the caller's listener. Both methods share one path: a network or
 * conversion failure goes to onFailure, and a 2xx response goes to onSuccess with the whole
 * Response. A non-2xx response has its error body parsed into ErrorResponse for onError. Callers
 * reach one shared instance through the companion object.
 */
package com.tormerio.service.events

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.api.events.EventsHttpClient
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.events.Events
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EventsServiceImpl : EventsService {
    companion object {
        fun getInstance() = instance

        /**
         * Renaming the getter for Java avoids a clash, because the property would otherwise
         * compile to getInstance(), the same signature as the function above.
         */
        @get:JvmName("instanceValue")
        val instance: EventsServiceImpl by lazy { EventsServiceImpl() }
    }

    override fun saveAppInstallation(
        events: Events,
        saveAppInstallationServiceListener: EventsService.SaveAppInstallationServiceListener
    ) {
        // enqueue returns at once and the listener is invoked later from Retrofit's callback, so
        // callers get no result when this method returns.
        EventsHttpClient.INSTANCE.api().saveEventApplication(events)
            .enqueue(object : Callback<Message<Events>> {
                override fun onFailure(call: Call<Message<Events>>, t: Throwable) {
                    saveAppInstallationServiceListener.onFailure(t)
                }

                override fun onResponse(
                    call: Call<Message<Events>>,
                    responseUser: Response<Message<Events>>
                ) {
                    if (responseUser.isSuccessful)
                        saveAppInstallationServiceListener.onSuccess(responseUser)
                    else
                        try {
                            // The error body can be read only once. If it is not valid
                            // ErrorResponse JSON, Jackson throws, and the catch below reports the
                            // exception as a failure instead of an error.
                            val errorResponse = ObjectMapper().readValue(
                                responseUser.errorBody()?.string(),
                                ErrorResponse::class.java
                            )
                            saveAppInstallationServiceListener.onError(errorResponse)
                        } catch (throwable: Throwable) {
                            saveAppInstallationServiceListener.onFailure(throwable)
                        }

                }

            })
    }

    override fun saveSelectedBranch(
        events: Events,
        saveSelectedBranchServiceListener: EventsService.SaveSelectedBranchServiceListener
    ) {
        // Uses the same saveEventApplication call and the same outcome routing as
        // saveAppInstallation.
        EventsHttpClient.INSTANCE.api().saveEventApplication(events)
            .enqueue(object : Callback<Message<Events>> {
                override fun onFailure(call: Call<Message<Events>>, t: Throwable) {
                    saveSelectedBranchServiceListener.onFailure(t)
                }

                override fun onResponse(
                    call: Call<Message<Events>>,
                    responseUser: Response<Message<Events>>
                ) {
                    if (responseUser.isSuccessful)
                        saveSelectedBranchServiceListener.onSuccess(responseUser)
                    else
                        try {
                            val errorResponse = ObjectMapper().readValue(
                                responseUser.errorBody()?.string(),
                                ErrorResponse::class.java
                            )
                            saveSelectedBranchServiceListener.onError(errorResponse)
                        } catch (throwable: Throwable) {
                            saveSelectedBranchServiceListener.onFailure(throwable)
                        }

                }

            })
    }


}
