/*
 * Sends a REMOVE cart request for the variant and quantity, logs the returned model for analytics,
 * then deletes the local cart row.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.CartRequest
import com.valtetra.denizbutik.enums.CartProcess
import com.valtetra.denizbutik.utils.AnalyticsUtil

suspend fun removeFromCartAsync(variantID: Int, quantity: Int) {
    val request = CartRequest(variantID, CartProcess.REMOVE.code, quantity)
    val result = MemberRepo.api.updateCartAsync(request).await()
    AnalyticsUtil.logEvent("remove_from_cart", result.model)
    // Reached only when the awaited server call did not throw.
    MemberRepo.userDao.deleteCartProduct(variantID)
}
