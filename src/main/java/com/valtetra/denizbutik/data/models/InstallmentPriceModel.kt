/*
 * Holds one installment option with its per-payment and total price; isSelected is JVM-transient,
 * so serializers that honour that skip it.
 */
package com.valtetra.denizbutik.data.models

import kotlin.jvm.Transient

data class InstallmentPriceModel(
    val installmentNumber: Int,
    val installmentPrice: Double,
    val totalPrice: Double,
    @Transient
    var isSelected: Boolean = false
)
