/*
 * Fetches gift vouchers and returns only the active ones, which may be an empty list.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.GiftVoucherModel

internal class VouchersLoader {

    suspend fun load(): List<GiftVoucherModel> {
        return MemberRepo.api.getGiftVouchers().await()
            .model.filter { it.isActive }
    }

}
