/*
 * Holds a post's optional display metadata: texts, a code, three dates and three flags. Jackson
 * fills it from JSON, and Android components pass it to each other as a Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so adding or moving a
 * field means changing both in step. CREATOR links the two for the framework.
 */
package com.tormerio.io.post

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.util.Date

/**
 * Unknown JSON keys are skipped when reading, and null properties are left out when writing JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PostMetaValue(
        val slogan: String? = null,
        val name: String? = null,
        val title: String? = null,
        val message: String? = null,
        val code: String? = null,
        val scheduledDate: Date? = null,
        val effectiveDateStart: Date? = null,
        val effectiveDateEnd: Date? = null,
        val exclusiveApp: Boolean? = null,
        val availableForSlider: Boolean? = null,
        val showAsPopup: Boolean? = null
) : Parcelable {


    /**
     * Rebuilds an instance from a parcel written by writeToParcel; any mismatch in order or count
     * shifts every later read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Date?,  //cause: Java serializable api signature
            parcel.readSerializable() as Date?,  //cause: Java serializable api signature
            parcel.readSerializable() as Date?,  //cause: Java serializable api signature
            if (parcel.readInt() != 0) {
                // A nonzero presence flag means a value int follows; 1 becomes true and 0 becomes
                // false.
                parcel.readInt() != 0
            } else {
                // A zero flag means nothing else was written for this field, so it stays null.
                null
            },
            if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slogan)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(code)
        // Dates go through Java serialization, which also records null.
        parcel.writeSerializable(scheduledDate)
        parcel.writeSerializable(effectiveDateStart)
        parcel.writeSerializable(effectiveDateEnd)

        // Each nullable Boolean uses two ints: showAsPopup = false writes 1 then 0, while null
        // writes only 0, so true, false and null stay distinct.
        if (exclusiveApp != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (exclusiveApp) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        if (availableForSlider != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (availableForSlider) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        if (showAsPopup != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (showAsPopup) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostMetaValue> = object : Parcelable.Creator<PostMetaValue> {
            override fun createFromParcel(parcel: Parcel): PostMetaValue {
                return PostMetaValue(parcel)
            }

            override fun newArray(size: Int): Array<PostMetaValue?> {
                return arrayOfNulls(size)
            }
        }
    }

}
