/*
 * Bundles resource ids for a not-found item; the button id is optional.
 */
package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil

class NotFoundModel(
    override val drawableRes: Int,
    override val titleRes: Int,
    override val descriptionRes: Int,
    override val btnActionRes: Int? = null
) : IDiffUtil, INotFoundModel {

    /**
     * All instances share this id, the class name.
     */
    override fun getUniqueId(): String
        = this::class.java.simpleName!!
}
