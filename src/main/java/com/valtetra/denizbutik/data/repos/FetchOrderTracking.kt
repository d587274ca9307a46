/*
 * Returns tracking data for an order code, awaited on the IO dispatcher.
 */
package com.valtetra.denizbutik.data.repos

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getOrderTracking(orderCode: String) = withContext(Dispatchers.IO) {
    MemberRepo.api.getOrderTrackingAsync(orderCode).await().model
}
