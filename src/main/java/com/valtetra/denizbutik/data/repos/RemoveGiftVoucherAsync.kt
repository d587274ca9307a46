/*
 * Asks the member API to remove gift vouchers and returns the awaited result.
 */
package com.valtetra.denizbutik.data.repos

suspend fun removeGiftVoucherAsync() = MemberRepo.api.removeGiftVouchers().await()
