/*
 * Carries a return claim's product list, along with an error flag and a message.
 */
package com.valtetra.denizbutik.data.models

data class ReturnClaimProductsResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: List<ReturnClaimProductModel>
) : IBaseResponse
