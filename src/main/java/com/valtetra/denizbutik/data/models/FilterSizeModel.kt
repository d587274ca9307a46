/*
 * Selectable size option for diff-based lists.
 */
package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil

class FilterSizeModel(
        val sizeId: String,
        val isSelected: Boolean
) : IDiffUtil {
    /**
     * The id is sizeId alone, so a selection change keeps the same id.
     */
    override fun getUniqueId(): String {
        return sizeId
    }
}
