/*
 * Data holder of the filter values on offer; lists default to empty, and price and the stock flag
 * default to null.
 */
package com.valtetra.denizbutik.data.models

data class FilterDetailModel(
        val categories: List<FilterCategoryModel> = ArrayList(),
        var colors: List<ProductFilterValueModel> = ArrayList(),
        var price: FilterPriceRangeModel? = null,
        var sizes: List<ProductFilterValueModel> = ArrayList(),
        var isInStock: Boolean? = null
)
