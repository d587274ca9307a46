package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil

/**
 * Shown when the member has no return claims; its delegate sets the texts.
 */
class ReturnNotFoundModel : IDiffUtil {
    override fun getUniqueId(): String
        = javaClass.simpleName
}
