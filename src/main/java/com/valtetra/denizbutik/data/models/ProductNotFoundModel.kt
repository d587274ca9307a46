/*
 * Supplies default resources for the no-products empty state: a heart drawable, title and
 * description text, and no action button unless one is passed.
 */
package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R

class ProductNotFoundModel(
    override val drawableRes: Int = R.drawable.vector_heart,
    override val titleRes: Int = R.string.not_found_products_title,
    override val descriptionRes: Int = R.string.not_found_products_description,
    override val btnActionRes: Int? = null,
) : IDiffUtil, INotFoundModel {

    override fun getUniqueId(): String
        = javaClass.simpleName

}
