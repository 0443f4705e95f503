/*
 * Describes a branch as a Jackson-mapped record that can also be passed through an Android Parcel.
 * Jackson skips unknown incoming properties and leaves null properties out when writing JSON.
 * writeToParcel and CREATOR.createFromParcel work as a pair. Each nullable non-string field goes
 * as an int flag (1 present, 0 absent) followed by its value, lists add their size after the flag,
 * and strings go straight through writeString. The reader has to consume values in exactly the
 * writer's order, so adding or reordering a field means changing both methods together.
 */
package com.tormerio.io.branch

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.io.orders.DeliveryFormatDto
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class BranchDto(
        val id: Long? = null,
        val name: String? = null,
        val commercialName: String? = null,
        val format: FormatDto? = null,
        val typeBranch: ArrayList<TypeBranchDto>? = null,
        val schedules: List<ScheduleDto>? = null,
        val address: AddressDto? = null,
        val distance: Float? = null,
        val coverImage: String? = null,
        var closedTemporarily: Boolean? = null,
        val delivery: List<DeliveryFormatDto>? = null,
        var phone: String? = null,
        var email: String? = null
) : Mapper(), Parcelable {

    /**
     * Write order sets the binary layout. For example, id = null and name = "A" write int 0
     * followed by the string, with no long in between.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (id != null) {
            writeInt(1)
            writeLong(id)

        } else writeInt(0)
        writeString(name)
        writeString(commercialName)
        if (format != null) {
            writeInt(1)
            // Nested objects are written inline into the same parcel, so whatever they write must
            // be what FormatDto.createFromParcel reads back at this position.
            format.writeToParcel(parcel, 0)
        } else writeInt(0)
        if (typeBranch != null) {
            writeInt(1)
            // An empty list writes 1 then 0, which stays distinct from a null list, which writes a
            // single 0.
            writeInt(typeBranch.size)
            typeBranch.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else writeInt(0)
        if (schedules != null) {
            writeInt(1)
            writeInt(schedules.size)
            schedules.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else writeInt(0)
        if (address != null) {
            writeInt(1)
            address.writeToParcel(parcel, 0)
        } else writeInt(0)
        if (distance != null) {
            writeInt(1)
            writeFloat(distance)
        } else writeInt(0)
        // Strings need no presence flag because writeString and readString carry null themselves.
        writeString(coverImage)
        if (closedTemporarily != null) {
            writeInt(1)
            // A Boolean takes two ints: true gives 1,1, false gives 1,0, and null gives a single
            // 0.
            writeInt(if (closedTemporarily == true) 1 else 0)
        } else writeInt(0)
        if (delivery != null) {
            writeInt(1)
            writeInt(delivery.size)
            delivery.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else writeInt(0)
        writeString(phone)
        writeString(email)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchDto> {
        override fun createFromParcel(parcel: Parcel): BranchDto {
            // Named arguments are evaluated in source order, so the reads below follow the same
            // sequence as writeToParcel.
            return BranchDto(
                    id = if (parcel.readInt() != 0) parcel.readLong() else null,
                    name = parcel.readString(),
                    commercialName = parcel.readString(),
                    format = if (parcel.readInt() != 0) FormatDto.createFromParcel(parcel) else null,
                    typeBranch = if (parcel.readInt() != 0) {
                        // The count is read only after a nonzero flag, matching the writer, which
                        // writes a size only for non-null lists.
                        val size = parcel.readInt()
                        val lst = ArrayList<TypeBranchDto>(size)
                        repeat(size) {
                            val dt = TypeBranchDto.createFromParcel(parcel)
                            lst.add(dt)
                        }
                        lst
                    } else {
                        null
                    },
                    schedules = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val lst = ArrayList<ScheduleDto>(size)
                        repeat(size) {
                            val dt = ScheduleDto.createFromParcel(parcel)
                            lst.add(dt)
                        }
                        lst
                    } else {
                        null
                    },
                    address = if (parcel.readInt() != 0) AddressDto.createFromParcel(parcel) else null,
                    distance = if (parcel.readInt() != 0) parcel.readFloat() else null,
                    coverImage = parcel.readString(),
                    closedTemporarily = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    delivery = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val lst = ArrayList<DeliveryFormatDto>(size)
                        repeat(size) {
                            val dt = DeliveryFormatDto.createFromParcel(parcel)
                            lst.add(dt)
                        }
                        lst
                    } else {
                        null
                    },
                    phone = parcel.readString(),
                    email = parcel.readString()
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<BranchDto?> {
            return arrayOfNulls(size)
        }
    }
}
