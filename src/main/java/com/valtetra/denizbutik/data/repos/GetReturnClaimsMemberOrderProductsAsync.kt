/*
 * Suspends for the return-claim products of one order id, returning their model.
 */
package com.valtetra.denizbutik.data.repos

suspend fun getReturnClaimsMemberOrderProductsAsync(orderId: Int) =
    MemberRepo.api.getReturnClaimsMemberOrderProductsAsync(orderId).await().model
