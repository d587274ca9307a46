/*
 * Suspends to load the return-claim member orders, returning the response model.
 */
package com.valtetra.denizbutik.data.repos

suspend fun getReturnClaimsMemberOrdersAsync() =
    MemberRepo.api.getReturnClaimsMemberOrdersAsync().await().model
