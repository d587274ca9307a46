/*
 * Wraps an error flag, an optional message and a list of orders.
 */
package com.valtetra.denizbutik.data.models

data class OrdersResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: List<OrderModel>
) : IBaseResponse
