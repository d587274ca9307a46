/*
 * Suspends until the return-claims request completes, then returns its model.
 */
package com.valtetra.denizbutik.data.repos

suspend fun getReturnClaimsAsync() =
    MemberRepo.api.getReturnClaimsAsync().await().model
