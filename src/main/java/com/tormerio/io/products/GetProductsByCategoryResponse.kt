/*
 * Wraps a products-by-category reply: a status text, a numeric status code that defaults to -1
 * when absent, and an optional list of ProductDto. Jackson reads it from JSON, and it also moves
 * through a Parcel. In the parcel the list is written as a presence flag, then a count, then each
 * product's own parcel data in order. It is read back the same way through ProductDto.CREATOR.
 */
package com.tormerio.io.products

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class GetProductsByCategoryResponse (
        val status: String? = null,
        val statusCode: Int = -1,
        val data: ArrayList<ProductDto>? = null
): Parcelable{

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() != 0) {
                // The count sizes the list and bounds the loop; each createFromParcel call
                // consumes one product's fields, so the next product starts right after.
                val count = parcel.readInt()
                ArrayList<ProductDto>(count).apply {
                    for (i in 0 until count) {
                        add(ProductDto.CREATOR.createFromParcel(parcel))
                    }
                }
            } else
                null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeInt(statusCode)
        // A null list writes only 0, while an empty one writes 1 then a count of 0, so both
        // survive the round trip.
        if (data != null) {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for(i in 0 until data.size) data[i].writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetProductsByCategoryResponse> {
        override fun createFromParcel(parcel: Parcel): GetProductsByCategoryResponse {
            return GetProductsByCategoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetProductsByCategoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
