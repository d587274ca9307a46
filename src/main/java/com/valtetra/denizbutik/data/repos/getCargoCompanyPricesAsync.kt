/*
 * Awaits shipping prices for an address ID and cart ID, returning the response's model list.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.ShippingModel

suspend fun getCargoCompanyPricesAsync(addressId: Int, cartId: Int): List<ShippingModel> = MemberRepo.api.getCargoCompanyPricesAsync(addressId, cartId).await().model
