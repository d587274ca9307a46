/*
 * Builds the wish list on the shared delegate adapter. WishAD receives all five row callbacks,
 * while NotFoundAD and AddAD share onAdd. onRetry is passed to the base class. The adapter itself
 * holds no state, and it sends every row action out to the caller through these lambdas.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import com.valtetra.adapterdelegate.BaseAdapter
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.WishModel
import com.valtetra.denizbutik.ui.adapters.delegates.AddAD
import com.valtetra.denizbutik.ui.adapters.delegates.NotFoundAD
import com.valtetra.denizbutik.ui.adapters.delegates.WishAD
import com.valtetra.denizbutik.ui.holders.WishVH

/**
 * Four of the row callbacks receive the view holder together with the model. onDelete receives the
 * row position instead of a holder.
 */
class WishAdapter(
    activity: Activity,
    onActiveChange: (vh: WishVH, model: WishModel) -> Unit,
    onDefaultChange: (vh: WishVH, model: WishModel) -> Unit,
    onEdit: (vh: WishVH, model: WishModel) -> Unit,
    onEmailSend: (vh: WishVH, model: WishModel) -> Unit,
    onDelete: (position: Int, model: WishModel) -> Unit,
    onAdd: () -> Unit,
    onRetry: () -> Unit
) : BaseAdapter<IDiffUtil>(activity, onRetry) {

    init {
        delegatesManager.addDelegate(
            WishAD(
                activity,
                onActiveChange,
                onDefaultChange,
                onEdit,
                onEmailSend,
                onDelete
            )
        )
        delegatesManager.addDelegate(
            NotFoundAD(
                activity,
                onAdd
            )
        )
        delegatesManager.addDelegate(
            AddAD(
                activity,
                onAdd
            )
        )
    }


    /**
     * The error text and the empty text both resolve to the same string resource.
     */
    override val errorResId: Int get() = R.string.not_found_categories

    override val notFoundResId: Int get() = R.string.not_found_categories
}
