/*
 * Holds the data for one payment: a required amount and type, with optional installment,
 * commission, discount, remittance, status, date and note fields.
 */
package com.valtetra.denizbutik.data.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PaymentRequestModel(
    val amount: Double,
    val installmentsNumber: Int? = null,
    val paymentOptionNumber: Int? = null,
    val bankComission: Double? = null,
    val paymentDiscount: Double? = null,
    @SerializedName("paymenyAtTheDoor")
    val paymentAtTheDoor: Double? = null,
    val remittanceAccountID: Int? = null,
    val paymentType: Int,
    val paymentStatus: Int? = null,
    val paymentDate: Date? = null,
    val paymentNote: String? = null
)
