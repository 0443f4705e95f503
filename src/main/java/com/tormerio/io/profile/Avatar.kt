/*
 * Holds an avatar's optional id and source string; Jackson skips unknown JSON keys and omits null
 * fields, and the Parcel methods write and read the fields in one fixed order.
 */
package com.tormerio.io.profile

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Avatar (

        val id: Long? = null,
        val src: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null Long cannot be written directly, so an int flag comes first: 1 means a long
        // follows, 0 means id is null.
        if(id!=null){
            dest.writeInt(1)
            dest.writeLong(id)
        }
        else{
            dest.writeInt(0)
        }

        dest.writeString(this.src)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static Java field, where Android looks for it when
         * rebuilding a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Avatar> = object : Parcelable.Creator<Avatar> {
            override fun createFromParcel(source: Parcel): Avatar {
                // A flag of 0 skips readLong and leaves id null; any other value reads the id,
                // then src is read last.
                return Avatar(source.readInt().takeIf { it != 0 }?.let {source.readLong()},
                        source.readString())
            }
            override fun newArray(size: Int): Array<Avatar?> {
                return arrayOfNulls(size)
            }
        }

    }
}
