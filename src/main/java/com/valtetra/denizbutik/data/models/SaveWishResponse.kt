/*
 * Wraps a save-wish reply: an error flag, a message and a WishModel, all overriding IBaseResponse.
 */
package com.valtetra.denizbutik.data.models

data class SaveWishResponse (
    override val isError: Boolean,
    override val message: String,
    override val model: WishModel
) : IBaseResponse
