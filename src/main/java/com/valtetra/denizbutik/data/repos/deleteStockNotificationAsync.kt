/*
 * Removes a product's stock notification through the member API; coroutineScope waits for the
 * inner async, so the returned Deferred is already complete.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.RemoveStockNotificationResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun deleteStockNotificationAsync(productID: Int): Deferred<RemoveStockNotificationResponse> = coroutineScope { async { MemberRepo.api.deleteStockNotificationAsync(productID).await() } }
