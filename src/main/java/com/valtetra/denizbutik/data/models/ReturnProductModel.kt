/*
 * One returned order line: amount as a Double, plus the order product, reason, cancel type and
 * product ids.
 */
package com.valtetra.denizbutik.data.models

data class ReturnProductModel(
    val amount: Double,
    val orderProductId: Int,
    val cancelReasonId: Int,
    val cancelTypeId: Int,
    val productId: Int,
    val productCardId: Int,
)
