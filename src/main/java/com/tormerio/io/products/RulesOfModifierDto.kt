/*
 * Holds the selection rules of a modifier: a mandatory switch, three numeric limits and an input
 * type, mapped from JSON by Jackson and parcelable on Android. The four flagged fields are written
 * in declaration order, then the string without a flag. The reader consumes them in that same
 * sequence.
 */
package com.tormerio.io.products

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class RulesOfModifierDto(
    val mandatory: Boolean? = null,
    val maxProduct: Int? = null,
    val min: Int? = null,
    val max: Int? = null,
    val inputType: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Int? writes 1 and then its value, or just 0. For example, min 2 and max null give 1,2
     * and then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            mandatory?.let {
                writeInt(1)
                writeInt(if(it) 1 else 0)
            } ?: writeInt(0)

            maxProduct?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            min?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            max?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeString(inputType)
        }
    }

    companion object CREATOR : Parcelable.Creator<RulesOfModifierDto> {
        /**
         * Kotlin evaluates arguments left to right, so the reads match the write order: mandatory,
         * maxProduct, min, max, inputType. In each argument the flag is read first, and the value
         * is read only when the flag is not 0.
         */
        override fun createFromParcel(parcel: Parcel): RulesOfModifierDto = RulesOfModifierDto(
            if (parcel.readInt() == 0)      null else parcel.readInt() != 0,
            if (parcel.readInt() == 0)      null else parcel.readInt(),
            if (parcel.readInt() == 0)      null else parcel.readInt(),
            if (parcel.readInt() == 0)      null else parcel.readInt(),
            parcel.readString()
        )

        /**
         * Returns a typed array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<RulesOfModifierDto?> {
            return arrayOfNulls(size )
        }
    }
}
