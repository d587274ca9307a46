/*
 * An error message item; its unique id is one constant string.
 */
package com.valtetra.adapterdelegate

class ErrorMoreRowModel(val message: String) : IDiffUtil {
    override fun getUniqueId(): String = "ErrorMoreRowModel"
}
