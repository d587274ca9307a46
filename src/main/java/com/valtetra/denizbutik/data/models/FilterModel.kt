/*
 * Carries filter choices plus paging state; every field has a default, so FilterModel() means page
 * 1, size 10 and no filters set.
 */
package com.valtetra.denizbutik.data.models

data class FilterModel(
        var categoryID: Int? = null,
        val categoryIds: List<Int> = ArrayList(),
        var colors: List<String> = ArrayList(),
        var discountInCart: Boolean? = null,
        var fastShipping: Boolean? = null,
        var price: PriceFilterModel? = null,
        var productId: Int? = null,
        var sizes: List<String> = ArrayList(),
        var sorting: SelectionModelText? = null,
        var stockAvailable: Boolean? = null,
        var page: Int = 1,
        var size: Int = 10,
        var isInStock: Boolean? = null
)
