/*
 * Pairs a numeric payment status value with its text key.
 */
package com.valtetra.denizbutik.data.models

data class PaymentStatusModel(
    var value: Int,
    val key: String
)
