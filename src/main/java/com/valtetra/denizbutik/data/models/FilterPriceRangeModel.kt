/*
 * Price range item that list diffing identifies by its bounds alone.
 */
package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil

class FilterPriceRangeModel(
        val minPrice: Int,
        val maxPrice: Int,
        val isSelected: Boolean
) : IDiffUtil {
    /**
     * Bounds 100 and 500 give "100 500"; isSelected is left out, so toggling selection keeps the
     * same id.
     */
    override fun getUniqueId(): String {
        return "$minPrice $maxPrice"
    }
}
