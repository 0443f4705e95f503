package com.tormerio.io.events

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Data Class that contains the structure for a Tim Hortons Event JSON
 *
 * @param id an int value with the event`s id
 * @param name a string with the event`s name
 * @param metadata a Metadata object with the event`s metadata
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Events(
        val id: Int? = null,
        var name: String? = null,
        var metadata: Metadata? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel: id flag, id, name,
     * metadata flag, then the metadata fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A 0 flag stands for a null id, so a real id of 0 still round-trips because the flag is
        // written separately.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(name)

        if (metadata != null) {
            parcel.writeInt(1)
            // The metadata is written inline rather than as a nested Parcelable, so
            // Metadata.createFromParcel continues reading from the same position.
            metadata?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

    }

    // Parcelable
    companion object CREATOR : Parcelable.Creator<Events> {
        override fun createFromParcel(source: Parcel): Events {

            return Events(
                    //id
                    if (source.readInt() != 0) {
                        source.readInt()
                    } else {
                        null
                    },
                    source.readString(),
                    //metadata
                    if (source.readInt() != 0) {
                        // This is reached only when the writer stored a 1 flag, which happens only
                        // for non-null metadata.
                        Metadata.createFromParcel(source)
                    } else {
                        null
                    }
            )
        }

        override fun newArray(size: Int): Array<Events?> {
            return arrayOfNulls(size)
        }
    }
}
