/*
 * Copies a WishModel's fields into a SaveWishRequest, sends it through MemberRepo's API and awaits
 * the reply, returning its model or throwing the call's exception.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.SaveWishRequest
import com.valtetra.denizbutik.data.models.WishModel

internal suspend fun saveWishesAsync(wish: WishModel) =
    MemberRepo.api.saveWishAsync(
        SaveWishRequest(
            definition = wish.definition,
            description = wish.description,
            id = wish.id,
            isActive = wish.isActive,
            isDefault = wish.isDefault
        )
    ).await().model
