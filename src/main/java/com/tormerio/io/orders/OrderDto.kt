/*
 * Holds one order as decoded by Jackson and moves it between Android components as a Parcelable.
 * writeToParcel emits every property in constructor order, and CREATOR.createFromParcel reads them
 * back in that same sequence, passing the results positionally to the primary constructor.
 * Nullable numbers, nested objects and lists carry a leading int presence flag, and lists add a
 * count after it; strings, the string list and the date rely on Parcel's own null handling. Nested
 * DTOs write and read themselves, so each must consume exactly the bytes it produced or every
 * later field here is misread.
 */
package com.tormerio.io.orders

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.io.branch.BranchDto
import com.tormerio.io.charges.TransactionDto
import com.tormerio.io.coupons.CouponDto
import com.tormerio.mapper.Mapper
import java.util.Date

/**
 * Unknown JSON keys are skipped instead of failing the read, and null properties are left out when
 * Jackson writes this object; every property defaults to null, so a partial payload still yields
 * an instance.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderDto(
        val id: Long? = null,
        val updatedAt: Date? = null,
        val commercialNumber: String? = null,
        val orderProductsList: List<String>? = null,
        val totalAmount: Double? = null,
        val amount: Double? = null,
        val status: String? = null,
        val discount: String? = null,
        val amountDiscount: Double? = null,
        val amountReturned: Double? = null,
        val paymentAdditional: Double? = null,
        val transactions: List<TransactionDto>? = null,
        val statusCharged: String? = null,
        val currency: String? = null,
        val orderProducts: ArrayList<OrderProductDto>? = null,
        val branchOffices: BranchDto? = null,
        val orderShipping: OrderShippingDto? = null,
        val promotion: CouponDto? = null,
        val step: Int? = null,
        val orderMetadata: List<OrderMetadataDto>? = null,
        val comments: String? = null
) : Mapper(), Parcelable {
    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 1/0 flag telling whether the value follows.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        // writeSerializable, writeString and writeStringList accept null directly, so these
        // properties get no presence flag; the read side mirrors them with readSerializable,
        // readString and createStringArrayList and reads no flag for them.
        parcel.writeSerializable(updatedAt)
        parcel.writeString(commercialNumber)
        parcel.writeStringList(orderProductsList)
        if (totalAmount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalAmount)
        } else {
            parcel.writeInt(0)
        }
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(status)
        parcel.writeString(discount)
        if (amountDiscount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(amountDiscount)
        } else {
            parcel.writeInt(0)
        }
        if (amountReturned != null) {
            parcel.writeInt(1)
            parcel.writeDouble(amountReturned)
        } else {
            parcel.writeInt(0)
        }
        if (paymentAdditional != null) {
            parcel.writeInt(1)
            parcel.writeDouble(paymentAdditional)
        } else {
            parcel.writeInt(0)
        }
        // Layout for a list is flag 1, then the size, then each element in order; two transactions
        // give 1, 2, record, record, while a null list is a lone 0. An empty list writes 1, 0 and
        // reads back as an empty list rather than null.
        if (transactions != null) {
            parcel.writeInt(1)
            parcel.writeInt(transactions.size)
            for (transactionDtos: TransactionDto in transactions) {
                transactionDtos.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(statusCharged)
        parcel.writeString(currency)
        if (orderProducts != null) {
            parcel.writeInt(1)
            parcel.writeInt(orderProducts.size)
            for (orderProductDtos: OrderProductDto in orderProducts) {
                orderProductDtos.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // Nested objects get only the flag, with no size, and the element's own writeToParcel
        // writes its fields right after it.
        if (branchOffices != null) {
            parcel.writeInt(1)
            branchOffices.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (orderShipping != null) {
            parcel.writeInt(1)
            orderShipping.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (promotion != null) {
            parcel.writeInt(1)
            promotion.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (step != null) {
            parcel.writeInt(1)
            parcel.writeInt(step)
        } else {
            parcel.writeInt(0)
        }
        if (orderMetadata != null) {
            parcel.writeInt(1)
            parcel.writeInt(orderMetadata.size)
            for (orderMetadataDtos: OrderMetadataDto in orderMetadata) {
                orderMetadataDtos.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // comments is the last value written, so a new property must be appended here and read
        // after comments in createFromParcel, or inserted at the same position on both sides.
        parcel.writeString(comments)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDto> = object : Parcelable.Creator<OrderDto> {
            override fun createFromParcel(parcel: Parcel): OrderDto {
                // Arguments are positional and follow the constructor's declaration order;
                // totalAmount, amount, amountDiscount, amountReturned and paymentAdditional are
                // all Double, so swapping two reads still compiles but silently exchanges their
                // values.
                return OrderDto(
                        if (parcel.readInt() != 0) {
                            parcel.readLong()
                        } else {
                            null
                        },
                        parcel.readSerializable() as Date?,
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        if (parcel.readInt() != 0) {
                            parcel.readDouble()
                        } else {
                            null
                        },
                        if (parcel.readInt() != 0) {
                            parcel.readDouble()
                        } else {
                            null
                        },
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) {
                            parcel.readDouble()
                        } else {
                            null
                        },
                        if (parcel.readInt() != 0) {
                            parcel.readDouble()
                        } else {
                            null
                        },
                        if (parcel.readInt() != 0) {
                            parcel.readDouble()
                        } else {
                            null
                        },
                        {
                            // The list is built inside an immediately invoked lambda so that the
                            // flag, count and elements can be read in sequence within a single
                            // constructor argument.
                            var list: ArrayList<TransactionDto>? = null
                            if (parcel.readInt() != 0) {
                                val n = parcel.readInt()
                                list = ArrayList<TransactionDto>(n)
                                // n downTo 1 runs exactly n times and the index is unused; with n
                                // = 0 the loop is skipped and the result is an empty list.
                                for (i in n downTo 1) {
                                    list.add(TransactionDto.CREATOR.createFromParcel(parcel))
                                }
                            }
                            list
                        }(),
                        parcel.readString(),
                        parcel.readString(),
                        {
                            var list: ArrayList<OrderProductDto>? = null
                            if (parcel.readInt() != 0) {
                                val n = parcel.readInt()
                                list = ArrayList<OrderProductDto>(n)
                                for (i in n downTo 1) {
                                    list.add(OrderProductDto.CREATOR.createFromParcel(parcel))
                                }
                            }
                            list
                        }(),
                        if (parcel.readInt() != 0) {
                            BranchDto.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        },
                        if (parcel.readInt() != 0) {
                            OrderShippingDto.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        },
                        if (parcel.readInt() != 0) {
                            CouponDto.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        },
                        if (parcel.readInt() != 0) {
                            parcel.readInt()
                        } else {
                            null
                        },
                        {
                            var list: ArrayList<OrderMetadataDto>? = null
                            if (parcel.readInt() != 0) {
                                val n = parcel.readInt()
                                list = ArrayList<OrderMetadataDto>(n)
                                for (i in n downTo 1) {
                                    list.add(OrderMetadataDto.CREATOR.createFromParcel(parcel))
                                }
                            }
                            list
                        }(),
                        parcel.readString())
            }

            // Parcel uses this to size typed arrays; every slot starts as null and is filled later
            // by createFromParcel.
            override fun newArray(size: Int) = arrayOfNulls<OrderDto>(size)
        }
    }
}
