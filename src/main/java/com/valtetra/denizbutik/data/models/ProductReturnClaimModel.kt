/*
 * Holds one product line of a return claim: order, product and variant ids, quantity, prices with
 * currency, and the claim's status and process, with no parceling code.
 */
package com.valtetra.denizbutik.data.models

data class ProductReturnClaimModel(
    val id: Int,
    val orderID: Int,
    val productID: Int,
    val variantID: Int,
    val quantity: Double,
    val salesUnit: String,
    val name: String,
    val image: String,
    val categoryID: Int,
    val category: String,
    val isDiscount: Boolean,
    val amount: Double,
    val totalAmount: Double,
    val vatIncluded: Double,
    val currency: String,
    val currencyCultureCode: String,
    val status: Int,
    val processID: Int,
    val processName: String,
    val stockCode: String
)
