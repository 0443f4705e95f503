/*
 * Passes the outcome of an attachment upload request to a listener. Network failures go to
 * onFailure, responses with a 2xx status go to onSuccess, and any other response has its error
 * body read by Jackson into an ErrorResponse and passed to onError.
 */
package com.tormerio.service.user

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.profile.AvatarAttachment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadAttachmentCallback (private val uploadAttachmentServiceListener: UserService.UploadAttachmentServiceListener) : Callback<Message<AvatarAttachment>> {
    override fun onFailure(call: Call<Message<AvatarAttachment>>, t: Throwable) {
        uploadAttachmentServiceListener.onFailure(t)
    }

    override fun onResponse(call: Call<Message<AvatarAttachment>>, response: Response<Message<AvatarAttachment>>) {
        if(response.isSuccessful){
            uploadAttachmentServiceListener.onSuccess(response)
        }else{
            // Anything thrown in this block lands in onFailure. That covers reading or parsing the
            // error body and also an exception thrown by the listener's own onError.
            try{
                val objectMapper = ObjectMapper()
                uploadAttachmentServiceListener.onError(objectMapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java))
            }catch (e : Throwable){
                uploadAttachmentServiceListener.onFailure(e)
            }
        }
    }

}
