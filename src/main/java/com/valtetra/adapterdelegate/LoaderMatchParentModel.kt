/*
 * Marks the full-size loading row; the fixed id makes all instances match.
 */
package com.valtetra.adapterdelegate

class LoaderMatchParentModel : IDiffUtil {
    override fun getUniqueId(): String = "LoaderMatchParentModel"
}
