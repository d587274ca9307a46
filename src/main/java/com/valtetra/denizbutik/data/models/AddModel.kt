package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil

/**
 * A row that only shows a text and starts adding a new item when tapped.
 */
data class AddModel(
    val textResId: Int
) : IDiffUtil {
    override fun getUniqueId(): String
        = javaClass.simpleName
}
