/*
 * Return claim result adding a claim id and cargo code beside the untyped model.
 */
package com.valtetra.denizbutik.data.models

data class SaveReturnClaimsResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: Any?,
    val returnClaimId: Int,
    val returnCargoCode: String
) : IBaseResponseNullable
