/*
 * Describes one wish entry for lists that diff items through IDiffUtil; isActive and isDefault can
 * change after creation.
 */
package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil

data class WishModel(
    val definition: String,
    val description: String,
    val id: Int,
    var isActive: Boolean,
    var isDefault: Boolean,
    val key: String,
    val userID: Int
) : IDiffUtil {
    /**
     * Diff identity rests on id alone, so id 7 yields "7".
     */
    override fun getUniqueId(): String {
        return id.toString()
    }
}
