/*
 * Carries an event name, a boolean status and an integer timer, read from JSON with unknown keys
 * ignored and sent through a Parcel as string, int, int.
 */
package com.tormerio.io.profile

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Verify(val event: String = "",
                  val status: Boolean = false,
                  val outTimer: Int = 0): Parcelable{


        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(event)
                // status is encoded as an int, 1 for true and 0 for false, so createFromParcel can
                // compare against zero.
                dest.writeInt (if(status) 1 else 0)
                dest.writeInt (this.outTimer)
        }

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Verify> = object : Parcelable.Creator<Verify> {
                        override fun createFromParcel(source: Parcel): Verify {
                                // Any nonzero int reads back as true; the reads follow the write
                                // order event, status, outTimer, and reordering them would shift
                                // every field.
                                return Verify(source.readString(), source.readInt() != 0, source.readInt())
                        }
                        override fun newArray(size: Int): Array<Verify?> {
                                return arrayOfNulls(size)
                        }
                }

        }
}
