/*
 * Removes a favourite in a GlobalScope coroutine, so the work is not tied to the caller's scope.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.utils.AnalyticsUtil
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

suspend fun MemberRepo.removeFromFavouriteAsync(id: Int, product: AnalyticsUtil.Product): Deferred<Unit> =
    GlobalScope.async {
        api.removeFavouriteAsync(id).await()
        AnalyticsUtil.logEvent("remove_favorite", product)
        // Runs only after the server removal succeeds, and a failure surfaces when the returned
        // Deferred is awaited.
        userDao.deleteFavourite(id)
    }
