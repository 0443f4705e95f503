/*
 * Links an id and an activated switch to a recommended ProductDto, mapped by Jackson and
 * parcelable on Android. It writes the same 0/1 presence flag before each value as ProductDto
 * does. The nested product goes through ProductDto's own writer and CREATOR, so the two classes
 * recurse into each other whenever a product carries recommendations.
 */
package com.tormerio.io.products

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class RecommendationProductDto (
    val id: Int? = null,
    val activated: Boolean? = null,
    val products: ProductDto? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Inside parcel.run a plain this is the Parcel, so the qualified this is needed to
            // reach the properties. The null check lets their values be written as non-null.
            this@RecommendationProductDto.id?.let {
                writeInt(1)
                writeInt(this@RecommendationProductDto.id)
            } ?: writeInt(0)

            this@RecommendationProductDto.activated?.let {
                writeInt(1)
                // Activated true writes 1,1, false writes 1,0, and null writes a single 0.
                writeInt(if (this@RecommendationProductDto.activated) 1 else 0)
            } ?: writeInt(0)

            this@RecommendationProductDto.products?.let {
                writeInt(1)
                // The nested product's fields follow straight after its flag in the same parcel.
                this@RecommendationProductDto.products.writeToParcel(this, 0)
            } ?: writeInt(0)

        }
    }

    companion object CREATOR : Parcelable.Creator<RecommendationProductDto> {
        override fun createFromParcel(parcel: Parcel): RecommendationProductDto {
            parcel.run {
                val id = if ( readInt() == 0) null else readInt()
                val activated = if ( readInt() == 0) null else readInt() != 0
                // ProductDto.CREATOR reads the nested product from the current position, just
                // after its flag, matching the writer.
                val products = if ( readInt() == 0) null else ProductDto.CREATOR.createFromParcel(parcel)
                return RecommendationProductDto(
                    id = id,
                    activated = activated,
                    products = products
                )
            }
        }

        /**
         * Returns an all-null array of the requested size for the framework.
         */
        override fun newArray(size: Int): Array<RecommendationProductDto?> {
           return arrayOfNulls(size)
        }

    }
}
