package com.valtetra.denizbutik.data.models

/**
 * registerCard is 1 to have the card stored, 0 not to.
 */
data class CreditCardInfoModel(
    val name: String,
    val cardNumber: String,
    val CVV: String,
    val expireMonth: String,
    val expireYear: String,
    val registerCard: Int
)
