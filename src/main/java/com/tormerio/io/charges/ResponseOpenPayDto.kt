package com.tormerio.io.charges

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper
import java.util.Date

/**
 * Response Open Pay DTO
 *
 * @param id Id
 * @param amount Amount
 * @param creationDate Create date
 * @param operationDate Operation date
 * @param status Status
 * @param description Description
 * @param transactionType Transaction type
 * @param operationType Operation type
 * @param method Method
 * @param errorMessage Error message
 * @param errorCode Error code
 * @param authorization Authorization
 * @param orderId Order Id
 * @param bankAccount Bank account
 * @param customerId Customer Id
 * @param dueDate Due date
 * @param exchangeRate Exchange rate
 * @param currency Currency
 * @param refunds Refunds
 * @param gateway Gateway
 * @param refund Refund
 * @param paymentMethod Payment method
 * @param cardPoints Card points
 * @param riskData Risk data
 * @param card Card
 * @param fee Fee
 * @constructor Create empty Response Open Pay DTO
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class ResponseOpenPayDto(
    val id: String? = null,
    val amount: Double? = null,
    val creationDate: Long? = null,
    val operationDate: Long? = null,
    val status: String? = null,
    val description: String? = null,
    val transactionType: String? = null,
    val operationType: String? = null,
    val method: String? = null,
    val errorMessage: String? = null,
    val errorCode: String? = null,
    val authorization: String? = null,
    val orderId: String? = null,
    val bankAccount: String? = null,
    val customerId: String? = null,
    val dueDate: Date? = null,
    val exchangeRate: String? = null,
    val currency: String? = null,
    val refunds: String? = null,
    val gateway: String? = null,
    val refund: String? = null,
    val paymentMethod: String? = null,
    val cardPoints: String? = null,
    val riskData: String? = null,
    val card: CardOpenPayDto? = null,
    val fee: FeeDto? = null
) : Mapper(), Parcelable {

        /**
         * Describe contents
         *
         * @return Integer
         */
        override fun describeContents(): Int {
            // Returns 0 because no field holds a file descriptor.
            return 0
        }

        /**
         * Write to parcel
         *
         * @param parcel Parcel
         * @param flags Integer
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            // A Double cannot be written as null, so a 1 or 0 flag comes first and the value
            // follows only when present. For example, an amount of 12.5 writes 1 and then 12.5,
            // while a null amount writes just 0.
            if (amount != null) {
                parcel.writeInt(1)
                parcel.writeDouble(amount)
            } else {
                parcel.writeInt(0)
            }
            if (creationDate != null) {
                parcel.writeInt(1)
                parcel.writeLong(creationDate)
            } else {
                parcel.writeInt(0)
            }
            if (operationDate != null) {
                parcel.writeInt(1)
                parcel.writeLong(operationDate)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(status)
            parcel.writeString(description)
            parcel.writeString(transactionType)
            parcel.writeString(operationType)
            parcel.writeString(method)
            parcel.writeString(errorMessage)
            parcel.writeString(errorCode)
            parcel.writeString(authorization)
            parcel.writeString(orderId)
            parcel.writeString(bankAccount)
            parcel.writeString(customerId)
            // Date goes through Java serialization, so null is handled without a flag, but the
            // read side must cast the result back to Date.
            parcel.writeSerializable(dueDate)
            parcel.writeString(exchangeRate)
            parcel.writeString(currency)
            parcel.writeString(refunds)
            parcel.writeString(gateway)
            parcel.writeString(refund)
            parcel.writeString(paymentMethod)
            parcel.writeString(cardPoints)
            parcel.writeString(riskData)
            // The card is written inline after its flag, with flags fixed at 0, so
            // createFromParcel can call CardOpenPayDto.CREATOR on the same parcel position.
            if (card != null) {
                parcel.writeInt(1)
                card.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            // The fee is the last block written; anything appended to the parcel must go after it
            // both here and in createFromParcel.
            if (fee != null) {
                parcel.writeInt(1)
                fee.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        /**
         * Creator
         *
         * @constructor Create empty Creator
         */
        class Creator : Parcelable.Creator<ResponseOpenPayDto> {
            override fun createFromParcel(parcel: Parcel): ResponseOpenPayDto {
                // Arguments are read in the same order writeToParcel writes them; each nullable
                // primitive or nested DTO is preceded by an int flag, where any nonzero value
                // means present. Reordering or adding a field on one side only shifts every later
                // read onto the wrong bytes.
                return ResponseOpenPayDto(
                    parcel.readString(),
                    (if (parcel.readInt() != 0) parcel.readDouble() else null),
                    (if (parcel.readInt() != 0) parcel.readLong() else null),
                    (if (parcel.readInt() != 0) parcel.readLong() else null),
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
                    (parcel.readSerializable() as Date?), // due_date
                    parcel.readString(), // exchange_rate
                    parcel.readString(), // currency
                    parcel.readString(), // refunds
                    parcel.readString(), // gateway
                    parcel.readString(), // refund
                    parcel.readString(), // payment_method
                    parcel.readString(), // card_points
                    parcel.readString(), // risk_data
                    (if (parcel.readInt() != 0) CardOpenPayDto.CREATOR.createFromParcel(parcel) else null),
                    (if (parcel.readInt() != 0) FeeDto.CREATOR.createFromParcel(parcel) else null)
                )
            }

            /**
             * Array slots start as null, which is why the element type is nullable.
             */
            override fun newArray(size: Int): Array<ResponseOpenPayDto?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Companion of Response Open Pay DTO
         *
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResponseOpenPayDto> = Creator()
        }
    }
