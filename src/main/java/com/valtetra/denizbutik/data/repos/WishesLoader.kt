/*
 * Fetches the member's wishes from the API and returns the response's model list.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.WishModel

internal class WishesLoader {

    suspend fun load(): List<WishModel> {
        return MemberRepo.api.getWishesAsync().await().model
    }

}
