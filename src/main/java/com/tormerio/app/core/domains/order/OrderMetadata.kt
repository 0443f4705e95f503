/*
 * Links an order's charge to payment transactions by matching transaction ids against idCharge,
 * and compares an earlier product list with the current orderData. transactionType builds on
 * transactionAmount and labels the matched transaction by the sign of its amount.
 */
package com.tormerio.app.core.domains.order

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.app.core.domains.order.valueobjects.Transaction
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderMetadata(
    val id: Long? = null,
    val amount: Double? = null,
    val status: String? = null,
    val idCharge: Long? = null,
    val orderData: List<OrderProduct>? = null
) : Mapper() {

    @JsonIgnore
    var adapterPosition: Int? = null

    @JsonIgnoreProperties
    fun transactionAmount(transactions: List<Transaction>?): Double? {
        transactions?.let {
            // Takes the first transaction whose id equals idCharge; two nulls also match.
            return transactions.find { transaction -> transaction.id == this.idCharge }?.amount
        }
        return null
    }

    @JsonIgnoreProperties
    fun transaction(transactions: List<Transaction>?): Transaction? {
        transactions?.let {
            return transactions.find { transaction -> transaction.id == this.idCharge }
        }
        return null
    }

    @JsonIgnoreProperties
    fun transactionType(transactions: List<Transaction>): String? {
        val amount = transactionAmount(transactions)
        amount?.let {
            // Negative amounts, e.g. -50.0, give Reembolso; 0.0 or 20.0 give Cobro.
            return if (it < 0)
                "Reembolso"
            else
                "Cobro"
        }
        return null
    }

    @JsonIgnore
    fun getOrderProductsHistory(compareList: List<OrderProduct>?): List<OrderProduct>? {
        val result = compareList?.map {
            // Copying leaves the caller's entries unchanged, and each copy starts with newProduct
            // null and wasRemoved false.
            it.copy()
        }?.toMutableList()
        result?.forEach {
            // Each copied entry is paired with the orderData product that has the same id, or
            // flagged removed if none matches; products only in orderData are left out.
            val newResult = orderData?.firstOrNull { product -> it.id == product.id }?.copy()
            it.newProduct = newResult
            it.wasRemoved = newResult == null
        }
        return result ?: compareList
    }
}
