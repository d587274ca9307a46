/*
 * Describes the empty-basket state with an icon, a title and a description; btnActionRes defaults
 * to null, so there is no action.
 */
package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R

class BasketNotFoundModel(
    override val drawableRes: Int = R.drawable.vector_basket,
    override val titleRes: Int = R.string.not_found_basket_title,
    override val descriptionRes: Int = R.string.not_found_basket_description,
    override val btnActionRes: Int? = null
) : IDiffUtil, INotFoundModel {
    /**
     * Using the class name means every instance reports the same id.
     */
    override fun getUniqueId(): String
        = javaClass.simpleName
}
