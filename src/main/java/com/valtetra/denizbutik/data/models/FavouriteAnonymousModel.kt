/*
 * Supplies resource IDs for an empty-favourites placeholder with a heart icon, and a button
 * labelled with the sign-in string.
 */
package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R

class FavouriteAnonymousModel(
    override val drawableRes: Int = R.drawable.vector_heart,
    override val titleRes: Int = R.string.add_your_first_favourite_item,
    override val descriptionRes: Int = R.string.info_add_your_first_favourite_item_anonymus,
    override val btnActionRes: Int = R.string.sign_in
):IDiffUtil, INotFoundModel {
    /**
     * Every instance returns the simple class name, so all share one ID, distinct from
     * FavouriteNotFoundModel's.
     */
    override fun getUniqueId(): String
        = this.javaClass.simpleName
}
