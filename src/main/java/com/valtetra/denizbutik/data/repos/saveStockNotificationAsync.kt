/*
 * Builds a stock notification request for a product and variant, sends it through the member API,
 * and returns the reply's model as a Deferred.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.SaveNotificationModel
import com.valtetra.denizbutik.data.models.SaveStockNotificationRequest

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun saveStockNotificationAsync(productID: Int, variantID: Int): Deferred<SaveNotificationModel> {
    // Because coroutineScope waits for the async child, the Deferred is complete once returned,
    // and any failure surfaces here as an exception.
    return coroutineScope {
        async {
            val request = SaveStockNotificationRequest(productID, variantID)
            MemberRepo.api.saveStockNotificationAsync(request).await().model
        }
    }
}
