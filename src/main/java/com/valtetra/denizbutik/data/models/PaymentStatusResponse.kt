/*
 * Response carrying payment statuses plus the IBaseResponse error flag and message.
 */
package com.valtetra.denizbutik.data.models

data class PaymentStatusResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: List<PaymentStatusModel>
) : IBaseResponse
