package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R

class BasketAnonymousModel(
    override val drawableRes: Int = R.drawable.vector_basket,
    override val titleRes: Int = R.string.not_found_basket_title,
    override val descriptionRes: Int = R.string.info_basket_anonymous,
    override val btnActionRes: Int = R.string.sign_in
) : IDiffUtil, INotFoundModel {
    /**
     * Class name as uniqueId, distinct from BasketNotFoundModel, so diffing tells the two states
     * apart.
     */
    override fun getUniqueId(): String
        = javaClass.simpleName
}
