/*
 * Loads the products recorded under one return claim id.
 */
package com.valtetra.denizbutik.data.repos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Returns a Deferred at once; awaiting it gives the response model.
 */
fun CoroutineScope.getReturnClaimProductsAsync(returnClaimId: Int) = async {
    MemberRepo.api.getReturnClaimProductsAsync(returnClaimId).await().model
}
