/*
 * Carries a branch account's id, username, roles, status and two flags, read from JSON with
 * unknown properties ignored and nulls left out on output, and passed between Android components
 * as a Parcelable. writeToParcel and createFromParcel must keep the same field order, because the
 * Parcel holds no field names.
 */
package com.tormerio.io.orders

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class BranchAuthDto(
    var id: Long? = null,
    var username: String? = null,
    var userRole: String? = null,
    var locked: Boolean? = null,
    var enabled: Boolean? = null,
    var role: String? = null,
    var status: String? = null
):Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The nullable Long gets a 1 or 0 presence flag first. Strings need no flag because
            // writeString records null itself.
            id?.let{
                writeInt(1);writeLong(it)
            }?: run {writeInt(0)}
            writeString(username)
            writeString(userRole)
            // Each Boolean takes a presence flag and then 1 for true or 0 for false, so locked =
            // false writes 1, 0 and locked = null writes only 0.
            locked?.let { writeInt(1);writeInt(if (it) 1 else 0) }?: run {
                writeInt(0)
            }
            enabled?.let { writeInt(1);writeInt(if (it) 1 else 0) }?: run {
                writeInt(0)
            }
            writeString(role)
            writeString(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchAuthDto> {
        override fun createFromParcel(parcel: Parcel): BranchAuthDto {
            return BranchAuthDto(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt()!=0 else null,
                if (parcel.readInt() != 0) parcel.readInt()!=0 else null,
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<BranchAuthDto?> {
            return arrayOfNulls(size)
        }
    }
}
