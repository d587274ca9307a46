/*
 * Lists addresses through BaseAdapter's delegate mechanism, with AddressAD rendering address rows
 * and NotFoundAD rendering the placeholder. BaseAdapter receives onRetry.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import com.valtetra.adapterdelegate.BaseAdapter
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.AddressModel
import com.valtetra.denizbutik.ui.adapters.delegates.AddressAD
import com.valtetra.denizbutik.ui.adapters.delegates.NotFoundAD

class AddressAdapter(
    activity: Activity,
    isSelection: Boolean,
    onSelect: (AddressModel) -> Unit,
    onDelete: (Int, AddressModel) -> Unit,
    onDefault: (AddressModel) -> Unit,
    onRetry: () -> Unit,
) : BaseAdapter<IDiffUtil>(activity, onRetry) {

    init {
        // Each address callback is handed straight to AddressAD, which decides when to call it.
        delegatesManager.addDelegate(AddressAD(activity, isSelection, onSelect, onDelete, onDefault))
        delegatesManager.addDelegate(NotFoundAD(activity))
    }

    /**
     * The error state and the not-found state show the same string resource.
     */
    override val errorResId: Int get() {
        return R.string.not_found_categories
    }

    override val notFoundResId: Int get() {
        return R.string.not_found_categories
    }
}
