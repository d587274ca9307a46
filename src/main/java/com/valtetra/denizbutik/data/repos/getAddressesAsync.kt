/*
 * Awaits the member API's address call and returns the response's model list.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.AddressModel

suspend fun getAddressesAsync(): List<AddressModel> = MemberRepo.api.getAddressesAsync().await().model
