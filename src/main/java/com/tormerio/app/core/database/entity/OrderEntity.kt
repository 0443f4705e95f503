package com.tormerio.app.core.database.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.app.core.database.entity.valueobjects.OrderMetadataEntity
import com.tormerio.app.core.database.entity.valueobjects.TransactionEntity
import com.tormerio.mapper.Mapper
import java.util.Date

/**
 * Row of table OrderEntity. Lists and dates go through Converters; promotion, branch and shipping
 * are flattened into columns with the prefixes below. Products and items live in their own tables.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Entity
data class OrderEntity(
    @PrimaryKey val id: Long? = null,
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
    val transactions: List<TransactionEntity>? = null,
    val statusCharged: String? = null,
    val currency: String? = null,
    @Embedded(prefix = "order_promotion_") val promotion: PromotionEntity? = null,
    @Embedded(prefix = "order_branch_") val branchOffices: BranchEntity? = null,
    @Embedded(prefix = "order_shipping_") val orderShipping: OrderShippingEntity? = null,
    val step: Int? = null,
    val orderMetadata: List<OrderMetadataEntity>? = null,
    val comments: String? = null
) : Mapper()
