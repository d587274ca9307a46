/*
 * Request body for a return claim: one order, notes, returned products, optional IBAN holder
 * details.
 */
package com.valtetra.denizbutik.data.models

data class ReturnClaimRequest(
    val ibanNameAndSurName: String? = null,
    val iban: String? = null,
    val notes: String,
    val orderId: Int,
    val products: List<ReturnProductModel>
)
