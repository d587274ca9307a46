/*
 * Resource IDs for the empty-favourites placeholder without a button, since its action label is
 * null, and with its own description string.
 */
package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R

class FavouriteNotFoundModel(
    override val drawableRes: Int = R.drawable.vector_heart,
    override val titleRes: Int = R.string.add_your_first_favourite_item,
    override val descriptionRes: Int = R.string.info_add_your_first_favourite_item,
    override val btnActionRes: Int? = null
):IDiffUtil,INotFoundModel{
    /**
     * The simple class name is the ID, so any two instances report the same key.
     */
    override fun getUniqueId(): String
        = this.javaClass.simpleName
}
