/*
 * Response carrying an error flag, an optional message and a list of sorting options.
 */
package com.valtetra.denizbutik.data.models

data class ProductSortingResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: List<ProductSortingModel>
): IBaseResponse
