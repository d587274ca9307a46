/*
 * Wraps a search reply whose model is a list of ProductSearchModel and whose message may be null.
 */
package com.valtetra.denizbutik.data.models

data class SearchResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: List<ProductSearchModel>
) : IBaseResponse
