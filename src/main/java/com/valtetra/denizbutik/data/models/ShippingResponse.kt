/*
 * Carries the shipping option list with IBaseResponse's error flag and optional message.
 */
package com.valtetra.denizbutik.data.models

data class ShippingResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: List<ShippingModel>
) : IBaseResponse
