/*
 * Supplies the empty-state pin, title and description for when no address exists, with no action
 * button unless one is passed.
 */
package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R

class MyAddressNotFoundModel(
    override val drawableRes: Int = R.drawable.vector_pin,
    override val titleRes: Int = R.string.not_found_my_address_title,
    override val descriptionRes: Int = R.string.not_found_my_address_description,
    override val btnActionRes: Int? = null,
) :
    IDiffUtil, INotFoundModel {
    /**
     * Returns the class name, so any two instances report the same id.
     */
    override fun getUniqueId(): String
        = this::class.java.simpleName
}
