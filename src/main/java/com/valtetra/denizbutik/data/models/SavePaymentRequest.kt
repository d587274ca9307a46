/*
 * Payment save payload; Gson uses the capitalized property names as JSON keys.
 */
package com.valtetra.denizbutik.data.models

data class SavePaymentRequest(
    val OrderID: Int,
    val LangCode: String,
    val PaymentInfo: PaymentRequestModel
)
