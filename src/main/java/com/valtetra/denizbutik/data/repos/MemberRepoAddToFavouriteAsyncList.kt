/*
 * Favourites a list item by forwarding its id and analytics model to the id-based overload.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.ProductListModel

suspend fun MemberRepo.addToFavouriteAsync(product: ProductListModel) = addToFavouriteAsync(product.productID, product.analyticsProductModel)
