/*
 * Response with an error flag, a message and a list of OrderModel entries.
 */
package com.valtetra.denizbutik.data.models

data class GetReturnClaimsMemberOrdersResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: List<OrderModel>
) : IBaseResponse
