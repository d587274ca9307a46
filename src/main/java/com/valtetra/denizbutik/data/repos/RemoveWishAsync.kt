/*
 * Removes the wish with this id through the member API and returns the awaited result.
 */
package com.valtetra.denizbutik.data.repos

suspend fun removeWishAsync(id: Int) = MemberRepo.api.removeWishAsync(id).await()
