/*
 * Payment save result with the base error flag, optional message, untyped model.
 */
package com.valtetra.denizbutik.data.models

data class SavePaymentResponse(
    override val isError: Boolean, override val message: String?, override val model: Any?
) : IBaseResponseNullable
