/*
 * Marks the loading row at the list end; the constant id matches all instances.
 */
package com.valtetra.adapterdelegate

class LoaderMoreModel:IDiffUtil {
    override fun getUniqueId(): String = "LoaderMoreModel"
}
