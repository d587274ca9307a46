/*
 * Sets up the shared delegate-based adapter for return claims with three row delegates: an
 * existing claim, an add-claim row and a not-found row, and the last two both call onAdd. Errors
 * and empty results show the same string resource, and onRetry is handed to the base class.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import com.valtetra.adapterdelegate.BaseAdapter
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.ui.adapters.delegates.returns.ReturnClaimAD
import com.valtetra.denizbutik.ui.adapters.delegates.returns.ReturnClaimAddAD
import com.valtetra.denizbutik.ui.adapters.delegates.returns.ReturnClaimNotFoundAD

class ReturnClaimAdapter(
    activity: Activity,
    onAdd: () -> Unit,
    onRetry: () -> Unit
) : BaseAdapter<IDiffUtil>(activity, onRetry) {
    init {
        delegatesManager.addDelegate(ReturnClaimAD(activity))
        delegatesManager.addDelegate(ReturnClaimAddAD(activity, onAdd))
        delegatesManager.addDelegate(ReturnClaimNotFoundAD(activity, onAdd))
    }

    override val errorResId: Int get() = R.string.not_found_categories
    override val notFoundResId: Int get() = R.string.not_found_categories
}
