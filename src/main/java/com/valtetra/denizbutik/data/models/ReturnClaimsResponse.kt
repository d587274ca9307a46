/*
 * Response whose model carries the list of return claims beside the isError and message fields.
 */
package com.valtetra.denizbutik.data.models

data class ReturnClaimsResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: List<ReturnClaimModel>
) : IBaseResponse
