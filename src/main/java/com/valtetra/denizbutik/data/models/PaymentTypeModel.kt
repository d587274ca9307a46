/*
 * Payment type option with an amount and active flag; value and isSelected can be reassigned.
 */
package com.valtetra.denizbutik.data.models

data class PaymentTypeModel(
    var value: Int,
    val key: String,
    val amount: Double = 0.0,
    val isActive: Boolean = false,
    var isSelected: Boolean = false
)
