/*
 * Sends the voucher code to the server and returns the awaited reply unchanged.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.GiftVoucherRequest

suspend fun MemberRepo.applyGiftVoucherAsync(code: String) = api.applyGiftVoucher(GiftVoucherRequest(code)).await()
