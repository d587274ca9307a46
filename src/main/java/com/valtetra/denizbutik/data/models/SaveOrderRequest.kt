/*
 * Bundles cart, address and cargo-price ids, note and payment for an order; only cargoInfo may be
 * null.
 */
package com.valtetra.denizbutik.data.models

data class SaveOrderRequest(
    val cartId: Int,
    val deliveryAddressId: Int,
    val invoiceAddressId: Int,
    val cargoCompanyPriceId: Int,
    val orderNote: String,
    val payment: PaymentRequestModel,
    val cargoInfo: CargoInfoModel?
)
