/*
 * Builds a price notification request from a price, a product ID and a variant ID, sends it
 * through the member API, and returns the reply's model wrapped in a Deferred.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.SavePriceNotificationModel
import com.valtetra.denizbutik.data.models.SavePriceNotificationRequest

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun savePriceNotificationAsync(price: Double, productID: Int, variantID: Int): Deferred<SavePriceNotificationModel> {
    // coroutineScope returns only after its async child finishes, so the returned Deferred is
    // already complete and an API failure is thrown from this call rather than held in the
    // Deferred.
    return coroutineScope {
        async {
            val request = SavePriceNotificationRequest(price, productID, variantID)
            MemberRepo.api.savePriceNotificationAsync(request).await().model
        }
    }
}
