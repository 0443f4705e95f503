/*
 * Post is a Jackson-mapped record that can also travel between Android components as a Parcelable.
 * Jackson skips unknown JSON properties and leaves null fields out on output. The Parcel
 * constructor reads fields in exactly the order that writeToParcel writes them. Nested PostData,
 * IconPost, ImagePost and Card values delegate to their own writeToParcel and CREATOR. The raw
 * postType and action strings are mapped to enums only when they are read.
 */
package com.tormerio.io.post

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Post(
    val id: Long? = null,
    val postType: String? = null,
    val exclusiveApp: Boolean? = null,
    val scheduledDate: Date? = null,
    val effectiveDateStart: Date? = null,
    val effectiveDateEnd: Date? = null,
    val data: PostData? = null,
    val icon: IconPost? = null,
    val image: ImagePost? = null,
    val card: Card? = null,
    val action: String? = null,
    val scratchOn: Date? = null,
    val scratchOff: Date? = null,
    val scratchTimer: Long? = null,
    val reqDate: Date? = null
) : Parcelable {

    /**
     * Each read must match writeToParcel step for step. A presence flag of 0 yields null without
     * reading a value, so a null id consumes one int and no long.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() != 0) PostData.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) IconPost.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) ImagePost.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Card.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readSerializable() as Date?
    )

    /**
     * This is recomputed through PostType.safeValueOf on every access and is never cached.
     */
    val postTypeSafeValue: PostType
        get() {
            return PostType.safeValueOf(postType)
        }

    val postActionSafeValue: PostAction
        /**
         * The JvmName rename keeps this getter's JVM signature from clashing with the explicit
         * getPostActionSafeValue below. A null or unmatched action resolves to UNKNOWN.
         */
        @JvmName("postActionSafeValueValue") get() {
            return PostAction.safeValueOf(action)
        }

    /**
     * This gives Java callers the usual getter name and returns the same result as the property.
     */
    fun getPostActionSafeValue(): PostAction = postActionSafeValue

    // Nullable non-string values are preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(postType)
        if (exclusiveApp != null) {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 after its own presence flag, so a false exclusiveApp
            // writes 1 and then 0.
            parcel.writeInt(if (exclusiveApp) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Dates have no presence flag because readSerializable returns null for a null written by
        // writeSerializable.
        parcel.writeSerializable(scheduledDate)
        parcel.writeSerializable(effectiveDateStart)
        parcel.writeSerializable(effectiveDateEnd)
        if (data != null) {
            parcel.writeInt(1)
            // The nested object is written inline with flags 0 and is read back by
            // PostData.CREATOR in the constructor.
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (icon != null) {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (image != null) {
            parcel.writeInt(1)
            image.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (card != null) {
            parcel.writeInt(1)
            card.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(action)
        parcel.writeSerializable(scratchOn)
        parcel.writeSerializable(scratchOff)
        if (scratchTimer != null) {
            parcel.writeInt(1)
            parcel.writeLong(scratchTimer)
        } else {
            parcel.writeInt(0)
        }
        // reqDate is written last. A new field must be added at the same position in both this
        // method and the Parcel constructor.
        parcel.writeSerializable(reqDate)
    }

    /**
     * A value of 0 declares that no file descriptors are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that the Parcelable contract
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<Post> {
        override fun createFromParcel(parcel: Parcel): Post {
            return Post(parcel)
        }

        override fun newArray(size: Int): Array<Post?> {
            return arrayOfNulls(size)
        }
    }
}
