/*
 * Wraps the filter list with the shared error flag and an optional message.
 */
package com.valtetra.denizbutik.data.models

data class ProductFilterResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: List<ProductFilterModel>
) : IBaseResponse
