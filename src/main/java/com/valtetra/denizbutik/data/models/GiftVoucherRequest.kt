/*
 * Carries the single gift voucher code the user entered.
 */
package com.valtetra.denizbutik.data.models

data class GiftVoucherRequest(
    val code: String
)
