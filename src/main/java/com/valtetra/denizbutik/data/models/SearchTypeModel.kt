package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil

/**
 * The row shown on the search screen before any results.
 */
class SearchTypeModel : IDiffUtil {
    override fun getUniqueId(): String
        = javaClass.simpleName
}
