/*
 * Holds a user profile that Jackson maps from and to JSON and that Android can pass between
 * components as a Parcel. The Parcel constructor and writeToParcel are mirror images: each writes
 * or reads the same fields in the same order, and CREATOR rebuilds instances through that
 * constructor. Nested Avatar and Verify values are written and read by their own Parcelable code,
 * placed inline within this object's data.
 */
package com.tormerio.io

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.io.profile.Avatar
import com.tormerio.io.profile.Verify

/**
 * Unknown JSON properties are skipped when reading, and null fields are left out when writing, so
 * partial payloads map onto the all-null defaults.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class User(
    val id: Long? = null,
    val username: String? = null,
    val password: String? = null,
    val email: String? = null,
    val names: String? = null,
    val surnames: String? = null,
    val phone: String? = null,
    val zipCode: String? = null,
    val gender: String? = null,
    val countrie: String? = null,
    val countrie22: String? = null,
    val countrie3: String? = null,
    val dateOfBirth: String? = null,
    val emailPromotions: Boolean? = null,
    val alias: String? = null,
    val avatar: Avatar? = null,
    val phoneVerify: Verify? = null,
    val emailVerify: Verify? = null,
    val enablePassword: Boolean? = null,
    val loginMethodEnum: String? = null,
    val clientId: String? = null,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable Long, Boolean or
     * nested object comes after an int presence flag, while strings are read directly because
     * writeString stores null itself. Reordering either side would shift every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it != 0) {
                // Example: flag 1 then 0 gives false; flag 0 gives null without reading a value
                // int.
                parcel.readInt().let { i -> i != 0 }
            } else null
        },
        parcel.readString(),
        parcel.readInt().let {
            if (it != 0) {
                // Avatar reads its own fields from the current position, so this must match what
                // Avatar.writeToParcel wrote.
                Avatar.CREATOR.createFromParcel(parcel)
            } else null
        },
        parcel.readInt().let {
            if (it != 0) {
                Verify.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
        },
        parcel.readInt().let {
            if (it != 0) {
                Verify.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
        },
        parcel.readInt().let {
            if (it != 0) {
                parcel.readInt().let { i -> i != 0 }
            } else {
                null
            }
        },
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: id 42 writes 1 then 42L; a null id writes only 0, which the constructor reads
        // as absent.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } ?: parcel.writeInt(0)
        parcel.writeString(username)
        parcel.writeString(password)
        parcel.writeString(email)
        parcel.writeString(names)
        parcel.writeString(surnames)
        parcel.writeString(phone)
        parcel.writeString(zipCode)
        parcel.writeString(gender)
        parcel.writeString(countrie)
        parcel.writeString(countrie22)
        parcel.writeString(countrie3)
        parcel.writeString(dateOfBirth)
        // A Boolean takes two ints, a presence flag and then 1 or 0, so null, false and true stay
        // distinct.
        emailPromotions?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(alias)
        // Nested objects are written with flags 0, whatever flags this call received.
        avatar?.let {
            parcel.writeInt(1)
            avatar.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        phoneVerify?.let {
            parcel.writeInt(1)
            phoneVerify.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        emailVerify?.let {
            parcel.writeInt(1)
            emailVerify.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        enablePassword?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(loginMethodEnum)
        parcel.writeString(clientId)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild User objects, and newArray returns an array of the
     * given size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
