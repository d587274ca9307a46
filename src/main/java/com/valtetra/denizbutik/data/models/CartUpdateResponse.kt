/*
 * Same fields as CartResponse, but with a non-null message and not parcelable.
 */
package com.valtetra.denizbutik.data.models

data class CartUpdateResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: CartModel?
): IBaseResponseNullable
