/*
 * Response carrying payment types plus the IBaseResponse error flag and message.
 */
package com.valtetra.denizbutik.data.models

data class PaymentTypeResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: List<PaymentTypeModel>
) : IBaseResponse
