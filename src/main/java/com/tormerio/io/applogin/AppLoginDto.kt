/*
 * Carries two nullable login strings, dataUser and password, as a JSON body and as a Parcelable.
 * Jackson skips unknown properties when reading and leaves out null fields when writing. The
 * Parcel constructor reads the strings back in the order writeToParcel writes them.
 */
package com.tormerio.io.applogin

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AppLoginDto(
    val dataUser: String? = null,
    val password: String? = null
) : Mapper(), Parcelable {
    /**
     * The read order must match writeToParcel, or the two values swap.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataUser)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppLoginDto> {
        override fun createFromParcel(parcel: Parcel): AppLoginDto {
            return AppLoginDto(parcel)
        }

        override fun newArray(size: Int): Array<AppLoginDto?> {
            return arrayOfNulls(size)
        }
    }
}
