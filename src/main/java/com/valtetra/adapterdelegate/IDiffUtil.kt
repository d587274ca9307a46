/*
 * Gives each list item a string id that BaseDiffUtil compares for identity.
 */
package com.valtetra.adapterdelegate

interface IDiffUtil {
    fun getUniqueId():String
}
