package com.valtetra.denizbutik.data.models

/**
 * The nullable base interface is used because a failed payment carries no model.
 */
data class CreditCardPaymentResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: InstallmentBankModel?
) : IBaseResponseNullable
