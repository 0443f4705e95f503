package com.tormerio.io.coupons

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.io.post.IconPost
import com.tormerio.mapper.Mapper
import java.util.Date

/**
 * Data Class that contains the structure of a coupon JSON
 *
 * @param id a long value with the coupon id
 * @param title a string with the coupon`s title
 * @param description a string with the coupon`s description
 * @param effectiveDateStart a Date value with the coupon`s validity start date
 * @param effectiveDateEnd a Date value with the coupon`s validity end date
 * @param icon an IconPost object with the coupon`s icon
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
 data class CouponDto(val id: Long? = null,
                           val title: String? = null,
                           val description: String? = null,
                           val effectiveDateStart: Date? = null,
                           val effectiveDateEnd: Date? = null,
                           val icon: IconPost? = null) : Mapper(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order and createFromParcel reads them back in exactly the
     * same order, so any field added, removed or reordered here must change both methods together
     * or every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A nullable Long cannot be written directly, so a 1 or 0 flag comes first and the value
        // follows only when the flag is 1.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }else{
            parcel.writeInt(0)
        }

        parcel.writeString(title)

        parcel.writeString(description)

        // Dates go through Java serialization, which carries null on its own, so no presence flag
        // is written for them.
        parcel.writeSerializable(effectiveDateStart)

        parcel.writeSerializable(effectiveDateEnd)

        if (icon != null) {
            parcel.writeInt(1)
            // The icon writes its own fields inline right after the flag, and IconPost.CREATOR
            // reads them back from the same position.
            icon.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
    }

    // Parcelable
    companion object CREATOR : Parcelable.Creator<CouponDto> {

        override fun newArray(size: Int): Array<CouponDto?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): CouponDto {

            return CouponDto(
                    //id
                    if (source.readInt() != 0) {
                        source.readLong()
                    } else {
                        null
                    },
                    source.readString(),
                    source.readString(),
                    source.readSerializable() as Date?,
                    source.readSerializable() as Date?,
                    if (source.readInt() != 0) {
                        IconPost.CREATOR.createFromParcel(source)
                    } else {
                        null
                    }
            )
        }

    }
}
