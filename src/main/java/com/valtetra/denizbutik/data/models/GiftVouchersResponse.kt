/*
 * Carries gift vouchers plus the error flag and message IBaseResponse requires.
 */
package com.valtetra.denizbutik.data.models

data class GiftVouchersResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: List<GiftVoucherModel>,
) : IBaseResponse
