package com.tormerio.io.events

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Data Class that contains the metadata structure for a Tim Hortons Event JSON
 *
 * @param deviceId a string with the device id
 * @param userId long param with the user id
 * @param couponId long param with the coupon id
 * @param branch long param with the branch id
 * @param show boolean with event visibility
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Metadata(var deviceId: String? = null,
                        var userId: Long? = null,
                        var couponId: Long? = null,
                        var show: Boolean? = null,
                        var branch: Long? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field except deviceId is preceded by a presence flag: 1 means a value follows,
     * 0 means null and nothing follows. createFromParcel reads them in the same order: deviceId,
     * userId, couponId, show, branch.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)

        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeLong(userId as Long)
        } else {
            parcel.writeInt(0)
        }

        if (couponId != null) {
            parcel.writeInt(1)
            parcel.writeLong(couponId as Long)
        } else {
            parcel.writeInt(0)
        }


        // Show needs two ints: the presence flag, then 1 for true or 0 for false. For example,
        // true is written as 1,1, false as 1,0, and null as just 0.
        if (show != null) {
            val b = if (show as Boolean) 1 else 0
            parcel.writeInt(1)
            parcel.writeInt(b)
        } else {
            parcel.writeInt(0)
        }

        if (branch != null) {
            parcel.writeInt(1)
            parcel.writeLong(branch as Long)
        } else {
            parcel.writeInt(0)
        }
    }

    // Parcelable
    companion object CREATOR : Parcelable.Creator<Metadata> {
        override fun createFromParcel(source: Parcel): Metadata {

            return Metadata(
                    //deviceId
                    source.readString(),
                    //userId
                    if (source.readInt() != 0) {
                        source.readLong()
                    } else {
                        null
                    },
                    //couponId
                    if (source.readInt() != 0) {
                        source.readLong()
                    } else {
                        null
                    },
                    //show
                    if (source.readInt() != 0) {
                        // Any non-zero value reads as true, which matches the writer's 1 for true.
                        if (source.readInt() == 0) {
                            false
                        } else {
                            true
                        }
                    } else {
                        null
                    },
                    //branch
                    if (source.readInt() != 0) {
                        source.readLong()
                    } else {
                        null
                    })
        }

        override fun newArray(size: Int): Array<Metadata?> {
            return arrayOfNulls(size)
        }
    }


}
