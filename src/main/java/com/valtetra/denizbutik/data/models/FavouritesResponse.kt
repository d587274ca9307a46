/*
 * Reply wrapper returning ProductFavouriteModel items with an optional message.
 */
package com.valtetra.denizbutik.data.models

data class FavouritesResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: List<ProductFavouriteModel>
): IBaseResponse {
}
