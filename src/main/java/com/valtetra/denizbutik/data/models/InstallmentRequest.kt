/*
 * Carries the card BIN, locale and price sent for an installment lookup.
 */
package com.valtetra.denizbutik.data.models

data class InstallmentRequest(
    val binNumber: String,
    val locale: String,
    val price: Double,
)
