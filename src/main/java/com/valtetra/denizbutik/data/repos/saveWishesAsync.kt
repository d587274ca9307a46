/*
 * Saves a wish built from its definition, description, active and default flags and a nullable id
 * through the member API, then returns the reply's model.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.SaveWishRequest
import com.valtetra.denizbutik.data.models.WishModel

suspend fun saveWishesAsync(
    definition: String,
    description: String,
    id: Int?,
    isActive: Boolean,
    isDefault: Boolean
): WishModel {
    // The arguments are passed by position, so their order must match the order of
    // SaveWishRequest's parameters.
    val request = SaveWishRequest(definition, description, id, isActive, isDefault)
    return MemberRepo.api.saveWishAsync(request).await().model
}
