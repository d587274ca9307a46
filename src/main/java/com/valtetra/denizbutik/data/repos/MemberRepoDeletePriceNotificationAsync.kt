/*
 * In a child coroutine of the caller's scope, asks the server to remove the price alert for one
 * product variant.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.RemovePriceNotificationResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * The server's reply, or its failure, surfaces when the caller awaits the returned Deferred.
 */
fun CoroutineScope.memberRepoDeletePriceNotificationAsync(productId: Int, variantId: Int): Deferred<RemovePriceNotificationResponse> = async {
    MemberRepo.api.deletePriceNotificationAsync(productId, variantId).await()
}
