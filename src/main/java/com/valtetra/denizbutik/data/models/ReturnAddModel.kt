package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil

/**
 * The row that starts a new return claim.
 */
class ReturnAddModel : IDiffUtil {
    override fun getUniqueId(): String
        = javaClass.simpleName
}
