/*
 * Posts an Events object to the events endpoint and expects it back wrapped in Message, sending no
 * Authorization header.
 */
package com.tormerio.api.events

import com.tormerio.io.Message
import com.tormerio.io.events.Events
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EventsApi {
    @POST(value="/th-app/events")
    fun saveEventApplication(
        @Body events: Events
    ): Call<Message<Events>>
}
