/*
 * Holds one product filter option; id is its diff identity, and isSelected is mutable, transient
 * selection state.
 */
package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil

data class ProductFilterValueModel(
    val colorCode: String,
    val id: Int,
    val name: String,
    val order: Int,
    @Transient var isSelected: Boolean = false,
) : IDiffUtil {

    override fun getUniqueId(): String
        = id.toString()

}
