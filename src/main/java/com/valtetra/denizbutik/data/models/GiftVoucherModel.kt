/*
 * Describes one gift voucher: its discount, minimum cart amount, validity dates and remaining
 * uses, for display in diffed lists.
 */
package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil
import java.util.Date

data class GiftVoucherModel(
    val brandID: Int,
    val categoryID: Int,
    val code: String,
    val createdDate: String,
    val discountAmount: Double,
    val discountType: Int,
    val endDate: Date,
    val firstUseCount: Int,
    val id: Int,
    val isActive: Boolean,
    val minCartAmount: Double,
    val orderID: Int,
    val startDate: Date,
    val useCountLeft: Int,
    val usedOrders: Any,
    val userID: Int,
    val username: String,
) : IDiffUtil {
    /**
     * Returns id as text, so two vouchers with equal ids give the same unique id.
     */
    override fun getUniqueId(): String
        = id.toString()
}
