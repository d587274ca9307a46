/*
 * Syncs the server's favourites into local storage on the IO dispatcher.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.FavouriteRow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

// Fetches favourites and replaces the locally stored favourite rows with them.
suspend fun getFavouritesAsync() = withContext(Dispatchers.IO) {
    // withContext waits for this child to finish, so the returned Deferred is already complete.
    async {

        MemberRepo.api.getFavouritesAsync().await().model.also {

            // Clearing first replaces rather than merges, so favourites removed on the server
            // disappear locally.
            MemberRepo.userDao.deleteFavourites()

            MemberRepo.userDao.insertFavourites(it.map { fav -> FavouriteRow(fav.productDetail.productID) })

        }
    }
}
