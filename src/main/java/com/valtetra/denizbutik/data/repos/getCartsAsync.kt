/*
 * Fetches the cart from the member API, mirrors its product variant IDs into the local cart table
 * and returns the cart model, which may be null.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.CartModel
import com.valtetra.denizbutik.data.models.CartRow
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getCartsAsync(): Deferred<CartModel?> = coroutineScope { async {

    val cartModelResponse = MemberRepo.api.getCartAsync().await()

    // Replace the locally stored cart rows with the variants of the fetched cart
    MemberRepo.userDao.deleteCartProducts()
    // With a null model the rows deleted above are not replaced, so the local cart table ends up
    // empty.
    cartModelResponse.model?.let {

        MemberRepo.userDao.insertCartProducts(it.products.map { product -> CartRow(product.variantID) })

    }

    return@async cartModelResponse.model

} }
