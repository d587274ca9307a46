/*
 * Sends an address request through the member API, waits for the reply and returns its model.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.AddressModel
import com.valtetra.denizbutik.data.models.AddressRequest

suspend fun saveAddressAsync(request: AddressRequest): AddressModel {
    return MemberRepo.api.saveAddressAsync(request).await().model
}
