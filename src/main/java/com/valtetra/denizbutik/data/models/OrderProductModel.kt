/*
 * Holds one product line of an order as an immutable value: identifiers, catalog links,
 * quantities, prices and tax as Double values next to preformatted String forms, plus shipping and
 * tracking details; it has no logic beyond what a data class generates.
 */
package com.valtetra.denizbutik.data.models

/**
 * With no default values, every property must be given on construction, and the generated equals,
 * hashCode and copy cover all of them, including the untyped formIDList.
 */
data class OrderProductModel(
    val additionalOptions: List<OptionModel>,
    val amount: Double,
    val amountCurrencyFormatted: String,
    val barcode: String,
    val brand: String,
    val brandID: Int,
    val campaingDiscountAmount: Double,
    val campaingID: Int,
    val category: String,
    val categoryID: Int,
    val cost: Double,
    val currency: String,
    val currencyCultureCode: String,
    val formID: Int,
    val formIDList: Any,
    val id: Int,
    val image: String,
    val isDecimal: Boolean,
    val isDiscount: Boolean,
    val maxInstallment: Int,
    val name: String,
    val notCashOnDelivery: Boolean,
    val note: String,
    val orderID: Int,
    val processID: Int,
    val processName: String,
    val productID: Int,
    val quantity: Double,
    val salesPrice: Double,
    val salesPriceVat: Double,
    val salesUnit: String,
    val shippingFee: Double,
    val status: Int,
    val stockCode: String,
    val subProductID: Int,
    val tax: Double,
    val taxCurrencyFormatted: String,
    val taxRate: Double,
    val totalAmount: Double,
    val totalAmountCurrencyFormatted: String,
    val trackingNumber: String,
    val url: String,
    val vatIncluded: Double,
    val vatIncludedCurrencyFormatted: String
)
