/*
 * Reply wrapper with a ProductModel list; here the message is non-null, unlike sibling responses.
 */
package com.valtetra.denizbutik.data.models

data class FavouriteResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: List<ProductModel>
): IBaseResponse {
}
