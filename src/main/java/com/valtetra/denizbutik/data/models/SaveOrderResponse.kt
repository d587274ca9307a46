/*
 * Carries the resulting OrderModel in an IBaseResponse whose message may be null.
 */
package com.valtetra.denizbutik.data.models

data class SaveOrderResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: OrderModel
) : IBaseResponse
