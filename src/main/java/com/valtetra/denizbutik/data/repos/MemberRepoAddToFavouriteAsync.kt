/*
 * Favourites a product by forwarding its id and analytics model to the id-based overload.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.ProductModel

suspend fun MemberRepo.addToFavouriteAsync(product: ProductModel) = addToFavouriteAsync(product.productID, product.analyticsProductModel)
