/*
 * Removes a product's stock alert on the server and returns the awaited reply.
 */
package com.valtetra.denizbutik.data.repos

suspend fun MemberRepo.deleteStockNotificationAsync(productId: Int) = api.deleteStockNotificationAsync(productId).await()
