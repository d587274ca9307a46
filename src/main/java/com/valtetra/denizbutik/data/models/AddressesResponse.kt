/*
 * Same reply shape as AddressResponse, but the model is a list of addresses.
 */
package com.valtetra.denizbutik.data.models

data class AddressesResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: List<AddressModel>
) : IBaseResponse
