/*
 * Removes a product from favourites by passing its id and analytics model to the id-based
 * overload.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.ProductModel
import kotlinx.coroutines.Deferred

suspend fun MemberRepo.removeFromFavouriteAsync(product: ProductModel): Deferred<Unit> =
    removeFromFavouriteAsync(product.productID, product.analyticsProductModel)
