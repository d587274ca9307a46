/*
 * Server reply that carries one AddressModel alongside IBaseResponse's error flag and message.
 */
package com.valtetra.denizbutik.data.models

data class AddressResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: AddressModel
) : IBaseResponse
