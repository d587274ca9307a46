/*
 * Response with an error flag, a message and a list of ProductReturnClaimModel entries.
 */
package com.valtetra.denizbutik.data.models

data class GetReturnClaimsMemberOrderProductsResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: List<ProductReturnClaimModel>
) : IBaseResponse
