/*
 * Category ID plus a selected flag for a filter list; the ID is also its diff key.
 */
package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil

class FilterCategoryModel(
    val categoryId:Int,
    val isSelected:Boolean
):IDiffUtil {
    override fun getUniqueId(): String
        {
            return categoryId.toString()
        }
}
