/*
 * Wraps an error flag, an optional message and the order's product list.
 */
package com.valtetra.denizbutik.data.models

data class OrderProductsResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: List<OrderProductModel>
) : IBaseResponse
