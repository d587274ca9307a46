/*
 * Carries a list of WishModel entries with the IBaseResponse error flag and a non-null message.
 */
package com.valtetra.denizbutik.data.models

data class WishesResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: List<WishModel>
):IBaseResponse
