/*
 * Removes the address with this id through the member API and returns the awaited result.
 */
package com.valtetra.denizbutik.data.repos

suspend fun removeAddressAsync(id:Int) = MemberRepo.api.removeAddressAsync(id).await()
