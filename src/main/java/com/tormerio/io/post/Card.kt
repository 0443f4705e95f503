/*
 * Models a card's title, description, style, category and icon settings, plus an optional metaKey
 * and a nested Card in metaValue. Jackson skips unknown JSON fields and omits nulls. The Parcel
 * code writes every field in declaration order, and the constructor reads them back in that same
 * order, so the two must change together.
 */
package com.tormerio.io.post

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Card(
    var title: String? = null,
    var description: String? = null,
    var style: String? = null,
    var styleCustomBackground: Boolean = false,
    var styleCustomBackgroundColor: String? = null,
    var category: String? = null,
    var newCategoryIcon: NewCategoryIcon? = null,
    var newCategoryIconName: String? = null,
    var saveAsCategory:Boolean = false,
    val metaKey: String? = "",
    val metaValue: Card?=null
): Parcelable {

    /**
     * Booleans come back as readInt() != 0, and each nested object is read only when its flag is
     * 1. A metaValue Card recursively reads its own full layout.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) NewCategoryIcon.CREATOR.createFromParcel(parcel) as NewCategoryIcon else null,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) Card.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(style)
        // Stored as 1 or 0, since the constructor treats any nonzero int as true.
        parcel.writeInt(if (styleCustomBackground) 1 else 0)
        parcel.writeString(styleCustomBackgroundColor)
        parcel.writeString(category)
        // Nested parcelables are written as a presence flag followed by their content
        val newCategoryIcon = this.newCategoryIcon
        if (newCategoryIcon != null) {
            parcel.writeInt(1)
            newCategoryIcon.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(newCategoryIconName)
        parcel.writeInt(if (saveAsCategory) 1 else 0)
        parcel.writeString(metaKey)
        // A nested Card writes its full field list, including its own metaValue, so a chain of two
        // cards produces two complete layouts back to back.
        if (metaValue != null) {
            parcel.writeInt(1)
            metaValue.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(parcel)
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }

}
