/*
 * Color filter entry keyed by its string colorId, with a fixed selection flag.
 */
package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil

class FilterColorModel(
    val colorId: String,
    val isSelected: Boolean
):IDiffUtil{
    override fun getUniqueId(): String
        {
            // Returned as-is, so two entries with equal colorId give equal keys.
            return colorId
        }
}
