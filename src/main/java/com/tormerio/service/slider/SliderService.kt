/*
 * Declares a callback-based slider lookup for one user, whose listener receives either a Message
 * wrapping an ArrayList of SliderItem or an ErrorResponse.
 */
package com.tormerio.service.slider

import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.slider.SliderItem
import com.tormerio.service.BaseServiceListener

import java.util.ArrayList

interface SliderService {
    
    fun getSliderByUser(jwtSession: String, userId: Long, serviceListener: GetSliderServiceListener)
    
    interface GetSliderServiceListener : BaseServiceListener<Message<ArrayList<SliderItem>>, ErrorResponse>
    
}
