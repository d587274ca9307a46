/*
 * Adds a variant to the server cart, logs the server's reply for analytics, then stores the
 * variant in the local cart table.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.CartRequest
import com.valtetra.denizbutik.data.models.CartRow
import com.valtetra.denizbutik.enums.CartProcess
import com.valtetra.denizbutik.utils.AnalyticsUtil

suspend fun MemberRepo.addToCartAsync(variantId: Int, quantity: Int) {
    val model = CartRequest(variantId, CartProcess.ADD.code, quantity)
    // If this await throws, nothing is logged or stored locally.
    val response = api.updateCartAsync(model).await()
    AnalyticsUtil.logEvent("add_to_cart", response.model)
    userDao.insertCartProduct(CartRow(variantId))
}
