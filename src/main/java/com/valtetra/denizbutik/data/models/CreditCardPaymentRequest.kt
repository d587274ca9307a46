/*
 * Pairs card details with the order id and chosen installment count.
 */
package com.valtetra.denizbutik.data.models

data class CreditCardPaymentRequest(
    val creditCard: CreditCardInfoModel,
    val orderId: Int,
    val installmentNumber: Int
)
