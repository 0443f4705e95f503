/*
 * Holds a user's branch choices (an enable flag, a home branch, a job branch and a list of
 * favorites), read from JSON by Jackson and passed between Android components as a Parcelable.
 * Each nullable field goes into the parcel as a 0/1 presence int, followed by its value only when
 * present. The parcel constructor reads the same ints in the same order, so the two must change
 * together.
 */
package com.tormerio.io.branch

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserBranchesDto(
    val enable: Boolean? = null,
    val home: BranchWrapperDto? = null,
    val job: BranchWrapperDto? = null,
    val favorite: ArrayList<BranchWrapperDto>? = null
) : Mapper(), Parcelable {

    /**
     * Mirrors writeToParcel step by step: when a leading int is 0, nothing is read for that field
     * and it stays null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) BranchWrapperDto.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) BranchWrapperDto.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            ArrayList<BranchWrapperDto>().apply {
                // The item count comes before the items, so two favorites are written as 1, 2,
                // then two branch records.
                repeat(parcel.readInt()) {
                    add(BranchWrapperDto.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is written as two ints, 1 and then 1 or 0; a null is written as a single 0.
        enable?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (enable) 1 else 0)
        } ?: parcel.writeInt(0)
        home?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        job?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        favorite?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserBranchesDto> {
        override fun createFromParcel(parcel: Parcel): UserBranchesDto {
            return UserBranchesDto(parcel)
        }

        override fun newArray(size: Int): Array<UserBranchesDto?> {
            return arrayOfNulls(size)
        }
    }

}
