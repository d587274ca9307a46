/*
 * Returns the products of one order from the API response, awaited on the IO dispatcher.
 */
package com.valtetra.denizbutik.data.repos

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getOrderProductsAsync(orderId: Int) = withContext(Dispatchers.IO) {
    MemberRepo.api.getOrderProductsAsync(orderId).await().model
}
