/*
 * Favourites a product on the server, then logs the event and saves a local favourite row; a
 * server failure skips both.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.FavouriteRow
import com.valtetra.denizbutik.utils.AnalyticsUtil

suspend fun MemberRepo.addToFavouriteAsync(id: Int, product: AnalyticsUtil.Product) {
    api.addFavouriteAsync(id).await()
    AnalyticsUtil.logEvent("add_favorite", product)
    userDao.insertFavourite(FavouriteRow(id))
}
